/*
 * Holds an mo1 typed by AdT and a zo1, both final and set at construction.
 */
package com.google.android.gms.internal.ads;

public final class xo1<AdT extends u30> {
    public final mo1<AdT> a;
    public final zo1 b;

    public xo1(mo1<AdT> loaderCore, zo1 resultCallback) {
        this.a = loaderCore;
        this.b = resultCallback;
    }
}
