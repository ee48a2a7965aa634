// Stand-in for a Google Mobile Ads SDK internal class (ad service, not rebuilt): empty.
package d.d.b.c.h.a;

public final class k4 {
}
