/*
 * Routing hub only: callbtn starts MME_CallResultActivity and videosbtn starts MME_MainActivity,
 * each on top of this screen with no extras, so back returns here.
 */
package com.zenvolia.freetotokvideo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.zenvolia.videocall.MME_CallResultActivity;

/**
 * Start hub. One button opens the video call flow, the other the video list.
 */
public class MME_StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Both ids must exist in activity_start, or findViewById returns null and onCreate fails
        // here.
        findViewById(R.id.callbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MME_StartActivity.this, MME_CallResultActivity.class));
            }
        });
        findViewById(R.id.videosbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MME_StartActivity.this, MME_MainActivity.class));
            }
        });
    }
}
