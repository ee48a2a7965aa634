/*
 * Loads and shows one app-open ad through the Google Mobile Ads SDK and reports each outcome
 * through AdCallback. Callers call loadAd and then showAdIfAvailable from its onComplete, as the
 * start button in MME_MoreAppActivity does. The constructor registers the manager for the
 * application's activity callbacks. Those callbacks keep currentActivity on the most recently
 * started or resumed activity, so the ad shows over it. A loaded ad is held until it is dismissed
 * and counts as usable for four hours; isShowingAd is static, so every instance sees the same
 * flag.
 */
package com.zenvolia.freetotokvideo.MoreApp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Shared by all instances. It is set when the ad appears and cleared on dismissal, so a show
     * request during a display goes to onError.
     */
    public static boolean isShowingAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    private final Activity hostActivity;
    private Activity currentActivity;
    /**
     * Wall-clock milliseconds of the last load. Before any load appOpenAd is null, so
     * isAdAvailable returns false without reading this value.
     */
    private long loadTime = 2;

    public AppOpenManager(Activity activity) {
        this.hostActivity = activity;
        this.currentActivity = activity;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Registered on the Application, so callbacks arrive for every activity of the app, not
        // only the host.
        activity.getApplication().registerActivityLifecycleCallbacks(this);

    }

    public void loadAd(final AdCallback callback) {
        // When a fresh ad is already held, this returns without calling either method of callback.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // The ad and its time are stored before the callback runs, so a show
                        // started from onComplete finds the ad available.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        callback.onComplete();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        callback.onError(loadAdError.getMessage());
                    }
                };
        AdRequest request = createAdRequest();
        // The ad unit id comes from the static facebookAdVideo, which keeps its initial value
        // until an app-list response sets it.
        AppOpenAd.load(hostActivity, MME_MoreAppActivity.facebookAdVideo, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }


    public boolean isAdAvailable() {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000 = 14,400,000,
        // so it is available; at 5 hours it is not.
        return appOpenAd != null && wasLoadedWithin(4);
    }


    public void showAdIfAvailable(final AdCallback callback) {
        // Fails with an empty message when an ad is already on screen or no fresh ad is held.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the ad after dismissal makes the next loadAd request a new
                            // one instead of returning early.
                            appOpenAd = null;
                            isShowingAd = false;
                            callback.onComplete();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad and isShowingAd are left as they were when the show fails.
                            callback.onError(adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            callback.onError("");
        }
    }

    private boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destruction of any activity of the app clears the reference, not only the activity
        // it points to.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPostPaused(Activity activity) {

    }

    @Override
    public void onActivityPostResumed(Activity activity) {

    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPostStarted(Activity activity) {

    }

    @Override
    public void onActivityPostStopped(Activity activity) {

    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPrePaused(Activity activity) {

    }

    @Override
    public void onActivityPreResumed(Activity activity) {

    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPreStarted(Activity activity) {

    }

    @Override
    public void onActivityPreStopped(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * Result channel for both loadAd and showAdIfAvailable. The error text is the SDK message, or
     * empty when showAdIfAvailable declines.
     */
    public interface AdCallback {
        void onComplete();

        void onError(String error);
    }
}
