// Stand-in for a Google Mobile Ads SDK internal checked exception (ad service, not rebuilt).
package com.google.android.gms.internal.ads;

public final class tt extends Exception {
}
