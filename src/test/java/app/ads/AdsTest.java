/*
 * Robolectric tests of the app's ad wrappers on a plain Activity. AdManager is a static singleton
 * that takes its unit ids from static fields of MME_MoreAppActivity and loads banner, native and
 * interstitial ads. AppOpenManager loads one app-open ad, shows it and ages it out. freshManager
 * clears the singleton so each test starts from a new AdManager, and events records callbacks in
 * the order they arrive.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenvolia.freetotokvideo.MoreApp.AppOpenManager;
import com.zenvolia.freetotokvideo.MoreApp.MME_MoreAppActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import launch.Launch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> events = new ArrayList<>();
    private ActivityController<Activity> controller;
    private Activity activity;

    /**
     * Reads a private field declared on the owner's own class, first overwriting it when set is
     * true; getDeclaredField does not find fields of superclasses.
     */
    private static Object field(Object owner, String name, Object value, boolean set) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        if (set) {
            field.set(owner, value);
        }
        return field.get(owner);
    }

    @Before
    public void freshManager() throws ReflectiveOperationException {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes getInstance build a new manager, so no loaded ad or
        // state carries over from one test to the next.
        instance.set(null, null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @Test
    public void adsLoadWithTheServersUnitIdsAndCallBack() throws ReflectiveOperationException {
        MME_MoreAppActivity.googleAdOne = "";
        // With an empty interstitial unit id, the callback runs before showInterstitial returns.
        AdManager.getInstance().showInterstitial(activity, () -> events.add("no ad"));
        assertEquals("[no ad]", events.toString());
        Launch.settle(2, () -> false);

        MME_MoreAppActivity.googleAdOne = "ca-app-pub-test/interstitial1";
        MME_MoreAppActivity.googleAdBanner = "ca-app-pub-test/banner";
        // An empty native unit id ends with the native container GONE.
        MME_MoreAppActivity.googleAdNative = "";
        LinearLayout banner = new LinearLayout(activity);
        FrameLayout placeholder = new FrameLayout(activity);
        LinearLayout nativeContainer = new LinearLayout(activity);
        nativeContainer.addView(placeholder);
        AdManager.getInstance().initializeAds(activity);
        AdManager.getInstance().loadBanner(activity, banner);
        AdManager.getInstance().loadNativeAd(activity, placeholder, nativeContainer);
        Launch.settle(40, () -> false);
        // The banner's first child is the AdView built with the banner unit id.
        assertEquals("ca-app-pub-test/banner", ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, nativeContainer.getVisibility());

        InterstitialAd loaded = (InterstitialAd) field(AdManager.getInstance(), "interstitialAd", null, false);
        assertEquals("ca-app-pub-test/interstitial1", loaded.getAdUnitId());
        // A loaded ad is shown and dismissed, so this callback runs instead of the no-ad path.
        AdManager.getInstance().showInterstitial(activity, () -> events.add("dismissed"));
        assertEquals("[no ad, dismissed]", events.toString());
        // After showing, the manager no longer holds the ad it showed.
        assertNotSame(loaded, field(AdManager.getInstance(), "interstitialAd", null, false));
    }

    private AppOpenManager.AdCallback record(final String name) {
        return new AppOpenManager.AdCallback() {
            @Override
            public void onComplete() {
                events.add(name + " complete");
            }

            @Override
            public void onError(String error) {
                events.add(name + " error " + error);
            }
        };
    }

    @Test
    public void appOpenAdShowsOnItsActivityUntilDestroyedAndAgesOutAfterFourHours() throws ReflectiveOperationException {
        // facebookAdVideo is the unit id AppOpenManager loads with.
        MME_MoreAppActivity.facebookAdVideo = "fb-test_appopen";
        AppOpenManager manager = new AppOpenManager(activity);
        manager.loadAd(record("load"));
        Launch.settle(10, () -> false);
        assertTrue(manager.isAdAvailable());
        manager.showAdIfAvailable(record("show"));
        // Showing uses up the ad, and the showing flag is false again once the show is done.
        assertFalse(manager.isAdAvailable());
        assertFalse(AppOpenManager.isShowingAd);

        manager.loadAd(record("again"));
        Launch.settle(10, () -> false);
        controller.pause().stop().destroy();
        // With the activity destroyed, the show reports an error message and no ad appears.
        manager.showAdIfAvailable(record("no activity"));
        // Back-dates the load by 4 hours and 1 minute (14,400,000 + 60,000 ms), so the ad is past
        // its lifetime.
        field(manager, "loadTime", System.currentTimeMillis() - 4 * 3600000L - 60000L, true);
        assertFalse(manager.isAdAvailable());
        manager.showAdIfAvailable(record("old"));
        // The old ad's error carries an empty message, hence the trailing space after "error".
        assertEquals("[load complete, show complete, again complete, no activity error No activity to show the ad, old error ]",
                events.toString());
    }
}
