// Stand-in for the Google Mobile Ads SDK's AdListener (ad service, not rebuilt): no-op hooks.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(LoadAdError error) { }
}
