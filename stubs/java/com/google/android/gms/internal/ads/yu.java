// Stand-in for a Google Mobile Ads SDK internal ad size (ad service, not rebuilt): keeps the parcel it came from.
package com.google.android.gms.internal.ads;

public final class yu {
    public final zzyx parcel;

    private yu(zzyx parcel) { this.parcel = parcel; }

    public static yu a(zzyx parcel) { return new yu(parcel); }
}
