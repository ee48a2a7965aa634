// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (ad service, not rebuilt): empty.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
}
