// Stand-in for the Google Mobile Ads SDK's load/show behaviour (ad service, not rebuilt): the one helper shared by the ad stand-ins.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public interface Result {
        void loaded();

        void failed(LoadAdError error);
    }

    private AdStandIn() { }

    /** Reports on the main thread: failed when the unit id is null or empty, loaded otherwise. */
    public static void load(String unitId, Result result) {
        boolean ok = unitId != null && !unitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) result.loaded(); else result.failed(new LoadAdError(1, "Ad unit id is empty"));
        });
    }

    /** Synchronously: failed to show without an activity, else shown then dismissed. */
    public static void show(Activity activity, FullScreenContentCallback callback) {
        if (callback == null) return;
        if (activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "No activity to show the ad"));
        } else {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
