// Stand-in for a Google Mobile Ads SDK internal response parser (ad service, not rebuilt): splits "b,c" at the first ','.
package com.google.android.gms.internal.ads;

public final class hm2 {
    public final String b;
    public final String c;

    public hm2(String text) {
        int i = text == null ? -1 : text.indexOf(',');
        this.b = i < 0 ? text : text.substring(0, i);
        this.c = i < 0 ? null : text.substring(i + 1);
    }
}
