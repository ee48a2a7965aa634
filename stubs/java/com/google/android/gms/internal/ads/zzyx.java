// Stand-in for the Google Mobile Ads SDK's ad size parcel (ad service, not rebuilt): holds the size's name.
package com.google.android.gms.internal.ads;

public final class zzyx {
    public final String k;

    public zzyx(String k) {
        this.k = k;
    }
}
