/*
 * Shows a call result screen with a native ad and a banner, counts down five seconds, then reveals
 * a next button. Next shows an interstitial and opens MME_BetweenActivity once it is dismissed;
 * close or back returns to MME_StartActivity.
 */
package com.zenvolia.videocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.zenvolia.freetotokvideo.ui.MME_StartActivity;

import app.ads.AdManager;

public class MME_CallResultActivity extends Activity {
    public TextView timerText;

    public Button nextButton;
    public ImageView closeButton;
    public CountDownTimer countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callresult);

        nextButton = findViewById(R.id.button1);

        AdManager.getInstance().initializeAds(this);
        if (AdManager.isNetworkConnected(this)) {
            // Load unified native ad
            AdManager.getInstance().loadUnifiedNativeAd(this,
                    findViewById(R.id.fl_adplaceholder1),
                    findViewById(R.id.native_ad_container1));
        }
        AdManager.getInstance().loadBanner(this, findViewById(R.id.banner_container1));
        closeButton = findViewById(R.id.imageView4);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        timerText = findViewById(R.id.timer);
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

                // The seconds always fit in one digit here, so the fixed "0" gives, for example,
                // "00 : 03" when 3400 ms are left.
                timerText.setText("Time remaining:  00 : " + "0" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Until this runs, the button keeps whatever visibility the layout gives it.
                nextButton.setVisibility(View.VISIBLE);
            }
        }.start();


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ads are initialized again just before the interstitial is requested.
                AdManager.getInstance().initializeAds(MME_CallResultActivity.this);
                AdManager.getInstance().showInterstitial(MME_CallResultActivity.this, new AdManager.AdCloseCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(MME_CallResultActivity.this, MME_BetweenActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Both back and the close button land here, with no ad shown.
        Intent intent = new Intent(MME_CallResultActivity.this, MME_StartActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from touching the button after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
