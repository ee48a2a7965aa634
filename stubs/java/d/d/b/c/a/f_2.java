// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (ad service, not rebuilt): carries nothing.
package d.d.b.c.a;

public final class f_2 {
    private f_2() { }

    public static final class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
