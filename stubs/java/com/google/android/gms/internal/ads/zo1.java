// Stand-in for a Google Mobile Ads SDK internal result callback interface (ad service, not rebuilt): empty.
package com.google.android.gms.internal.ads;

public interface zo1 {
}
