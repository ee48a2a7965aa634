// Stand-in for a Google Mobile Ads SDK internal flag (ad service, not rebuilt): a default value.
package com.google.android.gms.internal.ads;

public final class c3<T> {
    public final T a;

    public c3(T defaultValue) { this.a = defaultValue; }
}
