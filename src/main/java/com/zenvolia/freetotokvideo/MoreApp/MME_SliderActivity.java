/*
 * Shows a four-page intro slider. A Timer thread posts to a main-thread Handler that advances a
 * ViewPager every three seconds after a half-second delay and loops back to the first page.
 * Meanwhile a page listener colors one of four dots red. Two links open a privacy page with
 * ACTION_VIEW, and the next button opens MME_MoreAppActivity and finishes this screen. The page
 * counter is read and changed only by the posted Runnable on the main thread, and onDestroy
 * cancels the timer so no further ticks are scheduled.
 */
package com.zenvolia.freetotokvideo.MoreApp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.PagerAdapter;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;

import java.util.Timer;
import java.util.TimerTask;

public class MME_SliderActivity extends Activity {
    @SuppressLint("ResourceType")
    ImageView dot1, dot2, dot3, dot4;

    TextView nextButton, privacyLink1, privacyLink2;
    /**
     * Index of the next page to show, shared with the Runnable. It follows the timer only, so a
     * manual swipe does not move it.
     */
    int page = 0;
    private Timer timer;
    private final long DELAY = 500; // Delay in milliseconds before task is to be executed
    private final long PERIOD = 3000; // Time in milliseconds between successive task executions.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_slider);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Only finishes; leaving this way does not open the more-apps screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the page changes once the slider is gone, by next, back or otherwise.
        timer.cancel();
        super.onDestroy();
    }

    private void initViews() {
        dot1 = findViewById(R.id.image1);
        dot2 = findViewById(R.id.image2);
        dot3 = findViewById(R.id.image3);
        dot4 = findViewById(R.id.image4);
        privacyLink1 = findViewById(R.id.pp1);
        privacyLink2 = findViewById(R.id.pp2);
        nextButton = findViewById(R.id.nextbtn);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MME_SliderActivity.this, MME_MoreAppActivity.class);
                startActivity(i);
                // Finishing here keeps the slider out of the back stack behind the more-apps
                // screen.
                finish();
            }
        });

        privacyLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);

                // Both links open the same page.
                i.setData(Uri.parse("https://privacy.example/privacypolicy/"));
                startActivity(i);
            }
        });
        privacyLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setData(Uri.parse("https://privacy.example/privacypolicy/"));
                startActivity(i);
            }
        });

        final ViewPager viewPager = findViewById(R.id.viewPagermain);
        viewPager.setAdapter(new SliderPagerAdapter(MME_SliderActivity.this));
        // Created on the main thread in onCreate, so posted Runnables run where the ViewPager may
        // be changed.
        final Handler handler = new Handler();
        final Runnable update = new Runnable() {
            public void run() {
                // Example: ticks show pages 0, 1, 2 and 3, leaving page at 4; the next tick resets
                // it to 0 and shows page 0 again.
                if (page == 4) {
                    page = 0;
                }
                // The post-increment shows the current index and then advances it; true animates
                // the scroll.
                viewPager.setCurrentItem(page++, true);
            }
        };

        timer = new Timer(); // This will create a new Thread
        // The first tick comes after 500 ms and then one every 3000 ms, so pages change at 0.5 s,
        // 3.5 s, 6.5 s and so on.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so it only hands the update to the
                // main-thread handler.
                handler.post(update);
            }
        }, DELAY, PERIOD);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

                // For position 0 to 3 the matching dot turns red and the others white, 4 to 6
                // whiten all four, and any other value leaves the dots unchanged. Only branch 3
                // returns before the shared dot4 reset.
                if (position == 0) {
                    dot1.setImageResource(R.drawable.redcircle);
                    dot2.setImageResource(R.drawable.whitecircle);
                    dot3.setImageResource(R.drawable.whitecircle);

                } else if (position == 1) {
                    dot1.setImageResource(R.drawable.whitecircle);
                    dot2.setImageResource(R.drawable.redcircle);
                    dot3.setImageResource(R.drawable.whitecircle);
                } else if (position == 2) {
                    dot1.setImageResource(R.drawable.whitecircle);
                    dot2.setImageResource(R.drawable.whitecircle);
                    dot3.setImageResource(R.drawable.redcircle);

                } else if (position == 3) {
                    dot1.setImageResource(R.drawable.whitecircle);
                    dot2.setImageResource(R.drawable.whitecircle);
                    dot3.setImageResource(R.drawable.whitecircle);
                    dot4.setImageResource(R.drawable.redcircle);
                    return;
                } else if (position == 4 || position == 5 || position == 6) {
                    dot1.setImageResource(R.drawable.whitecircle);
                    dot2.setImageResource(R.drawable.whitecircle);
                    dot3.setImageResource(R.drawable.whitecircle);

                } else {
                    return;
                }
                // Reached for positions 0, 1, 2 and 4 to 6.
                dot4.setImageResource(R.drawable.whitecircle);

            }
        });


    }

    /**
     * pageImages sets the page count, while the dots and the wrap at page 4 assume exactly four
     * pages; adding an image needs both changed.
     */
    public class SliderPagerAdapter extends PagerAdapter {
        LayoutInflater layoutInflater;
        Context context;
        Integer[] pageImages = {
                R.drawable.slider1,
                R.drawable.slider2,
                R.drawable.slider3,
                R.drawable.slider4,
        };

        public SliderPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return pageImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is both added to the container and returned. isViewFromObject's identity check
            // matches it, and destroyItem removes that same object.
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout_ attributes on custom_layout's root are not
            // applied.
            @SuppressLint("ResourceType") View view = layoutInflater.inflate(R.layout.custom_layout, null);
            ImageView imageView = view.findViewById(R.id.imageView);

            imageView.setImageResource(pageImages[position]);
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Receives the same view instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
