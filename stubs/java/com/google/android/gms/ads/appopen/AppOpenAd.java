// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its load callback (ad service, not rebuilt): loads and shows through AdStandIn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * Ignores the context, request and orientation; success turns only on a non-empty unit id, and
     * no network request is made, unlike the real SDK.
     */
    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        AdStandIn.load(unitId, new AdStandIn.Result() {
            public void loaded() { callback.onAdLoaded(new Loaded()); }

            public void failed(LoadAdError error) { callback.onAdFailedToLoad(error); }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) { }

        public void onAdFailedToLoad(LoadAdError error) { }
    }

    private static final class Loaded extends AppOpenAd {
        private FullScreenContentCallback callback;

        public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        public void show(Activity activity) { AdStandIn.show(activity, callback); }
    }
}
