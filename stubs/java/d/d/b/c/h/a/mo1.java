// Stand-in for a Google Mobile Ads SDK internal loader interface (ad service, not rebuilt): empty.
package d.d.b.c.h.a;

public interface mo1<AdT extends u30> {
}
