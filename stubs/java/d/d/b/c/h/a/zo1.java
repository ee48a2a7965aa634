// Stand-in for a Google Mobile Ads SDK internal result callback interface (ad service, not rebuilt): empty.
package d.d.b.c.h.a;

public interface zo1 {
}
