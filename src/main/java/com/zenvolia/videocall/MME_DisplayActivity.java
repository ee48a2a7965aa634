/*
 * Plays one video: onCreate reads the URL from the intent, hands it to the VideoView and starts
 * playback at once, with no controller or listeners attached.
 */
package com.zenvolia.videocall;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;

/**
 * Plays the video whose URL MME_BetweenActivity sends in the extra "Random".
 */
public class MME_DisplayActivity extends Activity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        videoView = findViewById(R.id.video_view);
        // Uri.parse throws NullPointerException when the extra is missing, so every caller must
        // send "Random".
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Random")));
        videoView.start();
    }
}
