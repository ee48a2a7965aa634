// Stand-in for a Google Mobile Ads SDK internal flag reader (ad service, not rebuilt): every flag answers its default.
package com.google.android.gms.internal.ads;

public final class c {
    private static final c SHARED = new c();

    private c() { }

    public static c c() { return SHARED; }

    public <T> T b(c3<T> flag) { return flag.a; }
}
