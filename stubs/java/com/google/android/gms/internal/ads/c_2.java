// Stand-in for a Google Mobile Ads SDK internal flag reader (ad service, not rebuilt): every flag answers its default.
package com.google.android.gms.internal.ads;

public final class c_2 {
    private static final c_2 SHARED = new c_2();

    private c_2() { }

    public static c_2 c() { return SHARED; }

    public <T> T b(c3<T> flag) { return flag.a; }
}
