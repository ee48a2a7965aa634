// Stand-in for a Google Mobile Ads SDK internal flag list (ad service, not rebuilt): the one flag used here.
package com.google.android.gms.internal.ads;

public final class k3 {
    public static final c3<Boolean> F1 = new c3<>(false);

    private k3() { }
}
