// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its load callback (ad service, not rebuilt): loads and shows through AdStandIn.
package d.d.b.c.a.v;

import android.app.Activity;
import android.content.Context;

import d.d.b.c.a.AdStandIn;
import d.d.b.c.a.f_2;
import d.d.b.c.a.j_2;
import d.d.b.c.a.k;

public abstract class a_2 {
    public static void a(Context context, String unitId, f_2 request, int orientation, a_3 callback) {
        AdStandIn.load(unitId, new AdStandIn.Result() {
            public void loaded() { callback.b(new Loaded()); }

            public void failed(k error) { callback.a(error); }
        });
    }

    public abstract void b(j_2 callback);

    public abstract void c(Activity activity);

    public abstract static class a_3 {
        public void b(a_2 ad) { } // loaded

        public void a(k error) { } // failed
    }

    private static final class Loaded extends a_2 {
        private j_2 callback;

        public void b(j_2 callback) { this.callback = callback; }

        public void c(Activity activity) { AdStandIn.show(activity, callback); }
    }
}
