// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (ad service, not rebuilt): no-op hooks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() { }

    public void onAdFailedToShowFullScreenContent(AdError error) { }

    public void onAdShowedFullScreenContent() { }
}
