/*
 * Robolectric tests for the call flow: the call result countdown, the waiting screen and the
 * display screen's video. The waiting screen asks for permissions, loads a URL list and then opens
 * the display. Timers run by advancing the paused main looper with runClock, so delays pass
 * without real waiting. Each screen change is read from Launch.nextStarted(). The waiting-screen
 * tests refetch on one activity by changing its public encryptedUrl and calling fetchUrls again.
 */
package com.zenvolia.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.zenvolia.freetotokvideo.ui.MME_StartActivity;

import java.time.Duration;

import launch.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoCallFlowTest {

    /**
     * idleFor moves the main looper's clock forward by millis and runs each task that falls due,
     * so handler delays and countdown ticks fire in step.
     */
    private static void runClock(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Throws a NullPointerException if nothing was started, since nextStarted() can return null;
     * tests that expect no screen call nextStarted() directly.
     */
    private static String nextScreen() {
        return Launch.nextStarted().getComponent().getClassName();
    }

    @Test
    public void callResultCountsDownThenNextLeadsOnAndCloseGoesHome() {
        MME_CallResultActivity result = (MME_CallResultActivity) Launch.create(Launch.intentFor(MME_CallResultActivity.class)).get();
        runClock(1000);
        // After 1 s the remaining time must read 00 to 04 seconds; the pattern accepts that whole
        // range, not one exact value.
        assertTrue(result.timerText.getText().toString().matches("Time remaining:  00 : 0[0-4]"));
        assertEquals(View.INVISIBLE, result.nextButton.getVisibility());
        // With 5.2 s in total, the countdown has ended and the next button is shown.
        runClock(4200);
        assertEquals(View.VISIBLE, result.nextButton.getVisibility());
        result.nextButton.performClick();
        assertEquals(MME_BetweenActivity.class.getName(), nextScreen());
        assertTrue(result.isFinishing());

        // A fresh instance is used for the close path, since the first one is already finishing.
        MME_CallResultActivity closed = (MME_CallResultActivity) Launch.create(Launch.intentFor(MME_CallResultActivity.class)).get();
        closed.closeButton.performClick();
        assertEquals(MME_StartActivity.class.getName(), nextScreen());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void waitingScreenOpensDisplayWithOneOfTheLoadedUrls() {
        final MME_BetweenActivity between = (MME_BetweenActivity) Launch.create(Launch.intentFor(MME_BetweenActivity.class)).get();
        ShadowActivity.PermissionsRequest request = shadowOf(between).getLastRequestedPermission();
        // Permissions are requested on create with code 4, the same code later passed to
        // onRequestPermissionsResult.
        assertEquals(4, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        Launch.settle(200, () -> between.dataLoaded);
        assertEquals(5, between.urls.size());
        // A 6.5 s wait is enough to open the display, which receives one of the loaded URLs in the
        // extra Random.
        runClock(6500);
        Intent display = Launch.nextStarted();
        assertEquals(MME_DisplayActivity.class.getName(), display.getComponent().getClassName());
        assertTrue(between.urls.contains(display.getStringExtra("Random")));
        assertTrue(between.isFinishing());

        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Both calls pass the same denied array; only the app's actual camera grant differs
        // between them. The toast appears only while that grant is missing, so the screen reads
        // the granted state itself.
        between.onRequestPermissionsResult(4, asked, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // The reset makes a null latest toast below mean that no new toast was shown.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        between.onRequestPermissionsResult(4, asked, denied);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void waitingScreenPassesOverAnEmptyListAndTakesOneThatComesLate() {
        final MME_BetweenActivity between = (MME_BetweenActivity) Launch.create(Launch.intentFor(MME_BetweenActivity.class)).get();
        Launch.settle(200, () -> between.dataLoaded);
        // Refetching from a list with no videos is expected to clear dataLoaded.
        between.encryptedUrl = Launch.serverUrl() + "/files/no_videos.json";
        between.fetchUrls();
        Launch.settle(200, () -> !between.dataLoaded);
        // With no URLs, a full 6.5 s wait opens nothing.
        runClock(6500);
        assertNull(Launch.nextStarted());

        between.encryptedUrl = Launch.serverUrl() + "/files/videos.json";
        between.fetchUrls();
        Launch.settle(200, () -> between.dataLoaded);
        // Once the late list arrives, 1.5 s more is enough, so the wait carries on past its first
        // deadline instead of restarting a full wait.
        runClock(1500);
        assertEquals(MME_DisplayActivity.class.getName(), nextScreen());
    }

    @Test
    public void backFromWaitingScreenCancelsTheTimerAndGoesHome() {
        MME_BetweenActivity between = (MME_BetweenActivity) Launch.create(Launch.intentFor(MME_BetweenActivity.class)).get();
        between.onBackPressed();
        assertEquals(MME_StartActivity.class.getName(), nextScreen());
        // No display opens 7 s after going back, so going back stops the pending timer.
        runClock(7000);
        assertNull(Launch.nextStarted());
    }

    @Test
    public void displayPlaysTheVideoItWasGiven() {
        String url = Launch.serverUrl() + "/files/video2.mp4";
        MME_DisplayActivity display = (MME_DisplayActivity) Launch.create(Launch.intentFor(MME_DisplayActivity.class).putExtra("Random", url)).get();
        ShadowVideoView video = shadowOf(display.videoView);
        // The Random extra becomes the video URI, and playback has been started.
        assertEquals(url, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
