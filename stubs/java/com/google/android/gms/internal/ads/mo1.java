// Stand-in for a Google Mobile Ads SDK internal loader interface (ad service, not rebuilt): empty.
package com.google.android.gms.internal.ads;

public interface mo1<AdT extends u30> {
}
