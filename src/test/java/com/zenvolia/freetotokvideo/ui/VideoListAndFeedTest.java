/*
 * Robolectric tests for the start hub, the video list and the swipe feed. Each test builds an
 * activity through Launch, clicks or taps its views and lets queued work run with Launch.settle.
 * It then checks either the next started intent or the activity's own public fields. The feed test
 * fills the static MME_MainActivity.videoList itself, so it does not depend on the list screen.
 */
package com.zenvolia.freetotokvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zenvolia.videocall.MME_CallResultActivity;

import app.core.main.model.VideoItem;
import launch.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListAndFeedTest {

    @Test
    public void hubOpensCallFlowAndVideoList() {
        MME_StartActivity hub = (MME_StartActivity) Launch.create(Launch.intentFor(MME_StartActivity.class)).get();
        hub.findViewById(R.id.callbtn).performClick();
        // Each click is checked right after it, so each nextStarted() result pairs with one
        // button.
        assertEquals(MME_CallResultActivity.class.getName(), Launch.nextStarted().getComponent().getClassName());
        hub.findViewById(R.id.videosbtn).performClick();
        assertEquals(MME_MainActivity.class.getName(), Launch.nextStarted().getComponent().getClassName());
    }

    @Test
    public void videoListShowsEachVideoAndOpensTheFeedAtTheTappedRow() {
        final MME_MainActivity list = (MME_MainActivity) Launch.create(Launch.intentFor(MME_MainActivity.class)).get();
        // Rows are checked only once the adapter exists, since getAdapter() is null until loading
        // ends.
        Launch.settle(200, () -> list.listView.getAdapter() != null);
        assertEquals(5, list.listView.getAdapter().getCount());
        // Rows show file names while videoList keeps full URLs: row 2, the third row, is
        // video3.mp4, and its URL is serverUrl() + /files/video3.mp4.
        assertEquals("video3.mp4", list.listView.getAdapter().getItem(2));
        assertEquals(Launch.serverUrl() + "/files/video3.mp4", MME_MainActivity.videoList.get(2).videoUrl);
        Launch.tap(list, "video_list:2");
        Intent feed = Launch.nextStarted();
        assertEquals(PopularSwipeVideoActivity.class.getName(), feed.getComponent().getClassName());
        // The tapped row index reaches the feed in the extra posss12; a result of -1 would mean
        // the extra is absent.
        assertEquals(2, feed.getIntExtra("posss12", -1));
    }

    /**
     * Sends a DOWN and then an UP at (5,5), 50 ms apart, so a touch listener sees a full tap,
     * which performClick would bypass.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void feedPlaysOneVideoPerPageAndShowsAnAdEveryFourthChange() {
        // videoList is static, so it is cleared in case another test in the same run filled it.
        MME_MainActivity.videoList.clear();
        // Index 1 is the page that is expected below to stay on its progress bar and image.
        for (String name : new String[]{"video1.mp4", "missing.mp4", "video3.mp4", "video4.mp4", "video5.mp4"}) {
            String url = Launch.serverUrl() + "/files/" + name;
            // The same URL is passed for both VideoItem arguments.
            MME_MainActivity.videoList.add(new VideoItem(url, url));
        }
        final PopularSwipeVideoActivity feed = (PopularSwipeVideoActivity) Launch.create(Launch.intentFor(PopularSwipeVideoActivity.class)).get();
        // The thumbnail going GONE is taken as the sign that page 0 is ready.
        Launch.settle(200, () -> feed.videoImage.getVisibility() == View.GONE);
        assertEquals(0, feed.currentPosition);
        assertEquals(View.GONE, feed.progressBar.getVisibility());
        assertTrue(feed.player.getPlayWhenReady());

        View playerView = feed.layoutManager.findViewByPosition(0).findViewById(R.id.playerview);
        // Each tap flips playWhenReady, so the sequence is true, false, true.
        tap(playerView);
        assertFalse(feed.player.getPlayWhenReady());
        tap(playerView);
        assertTrue(feed.player.getPlayWhenReady());

        SimpleExoPlayer first = feed.player;
        feed.recyclerView.scrollToPosition(1);
        Launch.settle(100, () -> feed.currentPosition == 1);
        // Moving to page 1 must give a new player instead of reusing the first one.
        assertNotSame(first, feed.player);
        // This condition never holds, so the call only gives page 1 time; the page is still
        // expected to show loading.
        Launch.settle(40, () -> false);
        assertEquals(View.VISIBLE, feed.progressBar.getVisibility());
        assertEquals(View.VISIBLE, feed.videoImage.getVisibility());

        feed.recyclerView.scrollToPosition(2);
        Launch.settle(100, () -> feed.currentPosition == 2);
        // After two page changes there has been no ad step yet; the next change, to page 3, raises
        // adToggleCount to 1.
        assertEquals(0, feed.adToggleCount);
        // With no active network, the ad step on the next change is expected to show the
        // connection toast.
        shadowOf((ConnectivityManager) feed.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        feed.recyclerView.scrollToPosition(3);
        Launch.settle(100, () -> feed.currentPosition == 3);
        assertEquals(1, feed.adToggleCount);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
