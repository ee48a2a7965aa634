// Stand-in for a Google Mobile Ads SDK internal ad base type (ad service, not rebuilt): empty.
package d.d.b.c.h.a;

public class u30 {
}
