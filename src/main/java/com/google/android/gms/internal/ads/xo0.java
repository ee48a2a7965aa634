/*
 * Holds the context, request and configuration objects that stay fixed for the factory's lifetime.
 * Each call to a passes them, together with the per-call ad data, to ut.a.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class xo0 {
    public final ut adManager;
    public final zzbbq versionInfo;
    public final k4 adUnitConfig;
    public final Context context;
    public final ga0 adHandler;
    public final dm2 requestInfo;
    public final NativeAdOptions nativeAdOptions;
    public final d13 timeoutPolicy;

    public xo0(ut adManager, Context context, dm2 requestInfo, k4 adUnitConfig, zzbbq versionInfo, NativeAdOptions nativeAdOptions, d13 timeoutPolicy, ga0 adHandler) {
        this.adManager = adManager;
        this.context = context;
        this.requestInfo = requestInfo;
        this.adUnitConfig = adUnitConfig;
        this.versionInfo = versionInfo;
        this.nativeAdOptions = nativeAdOptions;
        this.timeoutPolicy = timeoutPolicy;
        this.adHandler = adHandler;
    }

    /**
     * Static accessor that gives code holding only the factory access to adHandler.
     */
    public static ga0 b(xo0 factory) {
        return factory.adHandler;
    }

    /**
     * adParcel is used twice, converted through yu.a and read for its k field. Both boolean
     * arguments are false and the ninth is null. A new mo0 bound to this factory is made on every
     * call, and a tt thrown by ut.a reaches the caller.
     */
    public final it a(zzyx adParcel, yl1 adConfig, bm1 adResponse) throws tt {
        return ut.a(context, yu.a(adParcel), adParcel.k, false, false, requestInfo, adUnitConfig, versionInfo, null, new mo0(this), nativeAdOptions, timeoutPolicy, adConfig, adResponse);
    }
}
