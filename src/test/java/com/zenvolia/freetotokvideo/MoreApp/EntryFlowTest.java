/*
 * Robolectric tests of the entry path. The slider screen comes first. Next is the screen that asks
 * for permissions, loads the config and app list from the test's server behind a loading dialog,
 * and fills a grid. Its start button then leads to the hub. Launch helpers create the activities
 * and wait on conditions, and the loaded config lands in static fields of MME_MoreAppActivity.
 */
package com.zenvolia.freetotokvideo.MoreApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.zenvolia.freetotokvideo.ui.MME_StartActivity;

import launch.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest {

    /**
     * A dot counts as red when its current drawable was created from the redcircle resource.
     */
    private static boolean red(ImageView dot) {
        return shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.redcircle;
    }

    @Test
    public void sliderTurnsPagesOpensLinksAndMovesOn() {
        ActivityController<? extends Activity> controller = Launch.create(Launch.intentFor(MME_SliderActivity.class));
        final MME_SliderActivity slider = (MME_SliderActivity) controller.get();
        ViewPager pager = slider.findViewById(R.id.viewPagermain);
        ImageView[] dots = {slider.dot1, slider.dot2, slider.dot3, slider.dot4};
        // Pages expected after each tick; the pager wraps from the last page, 3, back to 0.
        int[] pages = {0, 1, 2, 3, 0};
        for (int tick = 0; tick < pages.length; tick++) {
            // slider.page runs one ahead of the shown item and counts 1 to 4 before wrapping to 1.
            // So tick 3 waits for 4 rather than (3 + 1) % 4 = 0, and tick 4 waits for 5 % 4 = 1
            // while item 0 shows.
            final int next = tick == 3 ? 4 : (tick + 1) % 4;
            Launch.settle(200, () -> slider.page == next);
            assertEquals(pages[tick], pager.getCurrentItem());
            for (int dot = 0; dot < 4; dot++) {
                // Only the dot for the current page is red.
                assertEquals(dot == pages[tick], red(dots[dot]));
            }
        }
        for (TextView link : new TextView[]{slider.privacyLink1, slider.privacyLink2}) {
            link.performClick();
            Intent view = Launch.nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Both links open the same privacy address as a view intent.
            assertEquals("https://privacy.example/privacypolicy/", view.getDataString());
        }
        slider.nextButton.performClick();
        assertEquals(MME_MoreAppActivity.class.getName(), Launch.nextStarted().getComponent().getClassName());
        // The slider finishes itself, so back does not return to it.
        assertTrue(slider.isFinishing());

        controller.pause().stop().destroy();
        int page = slider.page;
        Launch.settle(140, () -> false);
        // After destroy the page counter stops moving.
        assertEquals(page, slider.page);
    }

    @Test
    public void entryScreenLoadsConfigAndAppsThenClosesTheDialog() {
        final MME_MoreAppActivity entry = (MME_MoreAppActivity) Launch.create(Launch.intentFor(MME_MoreAppActivity.class)).get();
        ShadowActivity.PermissionsRequest request = shadowOf(entry).getLastRequestedPermission();
        // One request with code 12 asks for storage write, storage read and camera together.
        assertEquals(12, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, request.requestedPermissions);
        // The system answers the request: all denied, and none of them may be asked for again.
        Intent asking = shadowOf(entry).getNextStartedActivityForResult().intent;
        // The result uses the platform's extra names for permission results, as the system
        // permission screen sends it.
        Intent denied = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(entry).receiveResult(asking, Activity.RESULT_OK, denied);
        // All denied and no rationale to show, so the activity does not ask again and the last
        // request is still the same object.
        assertSame(request, shadowOf(entry).getLastRequestedPermission());
        // Once camera has a rationale, the same denied result makes the activity ask again with
        // code 12, as a new request.
        shadowOf(entry.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        shadowOf(entry).receiveResult(asking, Activity.RESULT_OK, denied);
        assertEquals(12, shadowOf(entry).getLastRequestedPermission().requestCode);
        assertNotSame(request, shadowOf(entry).getLastRequestedPermission());
        // Waits until the grid shows the three apps from the server.
        Launch.settle(200, () -> entry.moreAppsGrid.getChildCount() == 3);
        // The static fields now hold the config from the server's reply.
        assertEquals("1.0.4", MME_MoreAppActivity.hdfVersion);
        assertEquals("1.2.0", MME_MoreAppActivity.latestVersion);
        assertEquals("ca-app-pub-test/banner", MME_MoreAppActivity.googleAdBanner);
        assertEquals("ca-app-pub-test/interstitial1", MME_MoreAppActivity.googleAdOne);
        assertEquals("0", MME_MoreAppActivity.appStatus);
        assertEquals("QR Scanner", MME_MoreAppActivity.backApps.get(MME_MoreAppActivity.backApps.size() - 1).getAppName());
        // The loading dialog is dismissed once the replies have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        final ImageView logo = entry.moreAppsGrid.getChildAt(0).findViewById(R.id.app_logo);
        // Logos load separately from the names, so the test waits for the image on its own.
        Launch.settle(200, () -> logo.getDrawable() != null);
        assertTrue(logo.getDrawable() != null);
        assertEquals("Photo Frames", ((TextView) entry.moreAppsGrid.getChildAt(0).findViewById(R.id.app_name)).getText());
        // Tapping grid item 1 opens that app's link.
        Launch.tap(entry, "grid_More_Apps:1");
        assertEquals(entry.moreApps.get(1).getAppLink(), Launch.nextStarted().getDataString());

        entry.onBackPressed();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void serverErrorOrBrokenReplyStillClosesTheDialog() {
        // Two addresses from which no app list comes: a common-config call with another app id,
        // and a video file instead of JSON.
        for (String address : new String[]{"/mnvjkB/api/get_common.php?app_id=99&", "/files/video1.mp4?"}) {
            ActivityController<MME_MoreAppActivity> controller = Robolectric.buildActivity(MME_MoreAppActivity.class);
            // apiUrl is set before setup, so onCreate requests this address.
            controller.get().apiUrl = Launch.serverUrl() + address;
            controller.setup();
            final Dialog loading = ShadowDialog.getLatestDialog();
            // The dialog must close on both paths, and moreApps stays empty.
            Launch.settle(200, () -> !loading.isShowing());
            assertFalse(loading.isShowing());
            assertEquals(0, controller.get().moreApps.size());
        }

        ActivityController<MME_MoreAppActivity> left = Robolectric.buildActivity(MME_MoreAppActivity.class);
        left.get().apiUrl = Launch.serverUrl() + "/mnvjkB/api/get_common.php?app_id=68&";
        // Only create runs, so the request is sent but its reply has not arrived yet.
        left.create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the activity dismisses the loading dialog.
        left.destroy();
        assertFalse(loading.isShowing());
        // The reply then arrives for a destroyed activity, and handling it must raise nothing.
        Launch.settle(40, () -> false);
    }

    @Test
    public void startButtonShowsInstallDialogOrAppOpenAdThenHub() {
        MME_MoreAppActivity entry = (MME_MoreAppActivity) Launch.create(Launch.intentFor(MME_MoreAppActivity.class)).get();

        // appStatus "1" makes the start button show the install dialog instead of moving on.
        MME_MoreAppActivity.appStatus = "1";
        entry.startButton.performClick();
        Dialog install = ShadowDialog.getLatestDialog();
        for (int image : new int[]{R.id.instoll, R.id.instoll1}) {
            install.findViewById(image).performClick();
            // Each of the two images in the dialog opens appLink.
            assertEquals(MME_MoreAppActivity.appLink, Launch.nextStarted().getDataString());
        }

        MME_MoreAppActivity.appStatus = "0";
        // The app-open ad is shown on the entry screen (then dismissed), or fails to load; either way the hub opens.
        for (String unitId : new String[]{"fb-test_appopen", ""}) {
            MME_MoreAppActivity.facebookAdVideo = unitId;
            entry.startButton.performClick();
            Launch.settle(40, () -> false);
            assertEquals(MME_StartActivity.class.getName(), Launch.nextStarted().getComponent().getClassName());
        }
    }
}
