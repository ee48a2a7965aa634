// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (ad service, not rebuilt): empty.
package d.d.b.c.a.a0;

public final class c_2 {
}
