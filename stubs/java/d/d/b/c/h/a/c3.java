// Stand-in for a Google Mobile Ads SDK internal flag (ad service, not rebuilt): a default value.
package d.d.b.c.h.a;

public final class c3<T> {
    public final T a;

    public c3(T defaultValue) { this.a = defaultValue; }
}
