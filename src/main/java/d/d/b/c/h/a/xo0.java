package d.d.b.c.h.a;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzyx;

public final class xo0 {
    public final ut a;
    public final zzbbq e;
    public final k4 d_4;
    public final Context b;
    public final ga0 h;
    public final dm2 c;
    public final NativeAdOptions f;
    public final d13 g;

    public xo0(ut adManager, Context context, dm2 requestInfo, k4 adUnitConfig, zzbbq versionInfo, NativeAdOptions publisherOptions, d13 timeoutPolicy, ga0 adHandler) {
        this.a = adManager;
        this.b = context;
        this.c = requestInfo;
        this.d_4 = adUnitConfig;
        this.e = versionInfo;
        this.f = publisherOptions;
        this.g = timeoutPolicy;
        this.h = adHandler;
    }

    /**
     * Static accessor, so code holding only the factory can reach its handler.
     */
    public static ga0 b(xo0 factory) {
        return factory.h;
    }

    public final it a(zzyx adParcel, yl1 adConfig, bm1 adResponse) throws tt {
        Context context = this.b;
        dm2 requestInfo = this.c;
        k4 adUnitConfig = this.d_4;
        zzbbq versionInfo = this.e;
        NativeAdOptions publisherOptions = this.f;
        // The parcel is passed both through yu.a and as its own field k, and every call builds a
        // fresh mo0 bound to this factory.
        return ut.a(context, yu.a(adParcel), adParcel.k, false, false, requestInfo, adUnitConfig, versionInfo, null, new mo0(this), publisherOptions, this.g, adConfig, adResponse);
    }
}
