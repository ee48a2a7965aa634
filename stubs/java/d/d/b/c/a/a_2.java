// Stand-in for the Google Mobile Ads SDK's AdError (ad service, not rebuilt): carries a message; the code is accepted but not kept.
package d.d.b.c.a;

public class a_2 {
    private final String message;

    public a_2(int code, String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
