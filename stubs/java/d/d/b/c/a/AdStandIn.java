// Stand-in for the Google Mobile Ads SDK's load/show behaviour (ad service, not rebuilt): the one helper shared by the ad stand-ins.
package d.d.b.c.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public interface Result {
        void loaded();

        void failed(k error);
    }

    private AdStandIn() { }

    /** Reports on the main thread: failed when the unit id is null or empty, loaded otherwise. */
    public static void load(String unitId, Result result) {
        boolean ok = unitId != null && !unitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) result.loaded(); else result.failed(new k(1, "Ad unit id is empty"));
        });
    }

    /** Synchronously: b(error) without an activity, else d() (shown) then a() (dismissed). */
    public static void show(Activity activity, j_2 callback) {
        if (callback == null) return;
        if (activity == null) {
            callback.b(new a_2(1, "No activity to show the ad"));
        } else {
            callback.d();
            callback.a();
        }
    }
}
