// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (ad service, not rebuilt): no-op hooks.
package d.d.b.c.a;

public abstract class j_2 {
    public void a() { } // dismissed

    public void b(a_2 error) { } // failed to show

    public void d() { } // shown
}
