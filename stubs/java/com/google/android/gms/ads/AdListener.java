// Stand-in for the Google Mobile Ads SDK's AdListener (ad service, not rebuilt): no-op hooks.
package com.google.android.gms.ads;

import d.d.b.c.a.k;

public class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(k error) { }
}
