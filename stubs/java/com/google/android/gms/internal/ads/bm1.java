// Stand-in for a Google Mobile Ads SDK internal class (ad service, not rebuilt): empty.
package com.google.android.gms.internal.ads;

public final class bm1 {
}
