// Stand-in for a Google Mobile Ads SDK internal task callback (ad service, not rebuilt): keeps the two values it is given.
package com.google.android.gms.internal.ads;

public final class fr0 {
    public String v;
    public String g;

    public void V(String value) { v = value; }

    public void G(String value) { g = value; }
}
