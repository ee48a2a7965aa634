// Stand-in for the Google Mobile Ads SDK internal parcel of this name (ad service, not rebuilt): empty.
package com.google.android.gms.internal.ads;

public final class zzagy {
}
