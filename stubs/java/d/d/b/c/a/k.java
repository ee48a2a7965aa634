// Stand-in for the Google Mobile Ads SDK's LoadAdError (ad service, not rebuilt): an AdError for a failed load.
package d.d.b.c.a;

public class k extends a_2 {
    public k(int code, String message) {
        super(code, message);
    }
}
