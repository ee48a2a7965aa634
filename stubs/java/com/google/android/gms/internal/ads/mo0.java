// Stand-in for a Google Mobile Ads SDK internal factory link (ad service, not rebuilt): reaches its factory's ga0.
package com.google.android.gms.internal.ads;

public final class mo0 {
    private final xo0 factory;

    public mo0(xo0 factory) { this.factory = factory; }

    public ga0 a() { return xo0.b(factory); }
}
