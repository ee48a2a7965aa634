// Stand-in for the Google Mobile Ads SDK's InterstitialAd (ad service, not rebuilt): loads and shows through AdStandIn.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import d.d.b.c.a.AdStandIn;
import d.d.b.c.a.f_2;
import d.d.b.c.a.j_2;
import d.d.b.c.a.k;

public abstract class InterstitialAd {
    public static void load(Context context, String unitId, f_2 request, InterstitialAdLoadCallback cb) {
        AdStandIn.load(unitId, new AdStandIn.Result() {
            public void loaded() { cb.onAdLoaded(new Loaded(unitId)); }

            public void failed(k error) { cb.onAdFailedToLoad(error); }
        });
    }

    public abstract void setFullScreenContentCallback(j_2 cb);

    public abstract void show(Activity activity);

    public abstract String getAdUnitId();

    private static final class Loaded extends InterstitialAd {
        private final String unitId;
        private j_2 callback;

        Loaded(String unitId) { this.unitId = unitId; }

        public void setFullScreenContentCallback(j_2 cb) { callback = cb; }

        public void show(Activity activity) { AdStandIn.show(activity, callback); }

        public String getAdUnitId() { return unitId; }
    }
}
