// Stand-in for a Google Mobile Ads SDK internal ad base type (ad service, not rebuilt): empty.
package com.google.android.gms.internal.ads;

public class u30 {
}
