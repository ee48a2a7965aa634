// Stand-in for a Google Mobile Ads SDK internal checked exception (ad service, not rebuilt).
package d.d.b.c.h.a;

public final class tt extends Exception {
}
