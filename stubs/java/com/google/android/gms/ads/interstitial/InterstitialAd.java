// Stand-in for the Google Mobile Ads SDK's InterstitialAd (ad service, not rebuilt): loads and shows through AdStandIn.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /**
     * Ignores the context and request; success turns only on a non-empty unit id, and no ad is
     * fetched, unlike the real SDK.
     */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback cb) {
        AdStandIn.load(unitId, new AdStandIn.Result() {
            public void loaded() { cb.onAdLoaded(new Loaded(unitId)); }

            public void failed(LoadAdError error) { cb.onAdFailedToLoad(error); }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback cb);

    public abstract void show(Activity activity);

    public abstract String getAdUnitId();

    private static final class Loaded extends InterstitialAd {
        private final String unitId;
        private FullScreenContentCallback callback;

        Loaded(String unitId) { this.unitId = unitId; }

        public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }

        public void show(Activity activity) { AdStandIn.show(activity, callback); }

        public String getAdUnitId() { return unitId; }
    }
}
