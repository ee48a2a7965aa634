// Stand-in for a Google Mobile Ads SDK internal ad view builder (ad service, not rebuilt): builds an it from its arguments.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class ut {
    public static it a(Context context, yu size, String sizeName, boolean z1, boolean z2, dm2 requestInfo, k4 adUnitConfig,
            zzbbq versionInfo, Object extra, mo0 link, NativeAdOptions options, d13 timeoutPolicy, yl1 adConfig,
            bm1 adResponse) throws tt {
        return new it(context, size, sizeName, z1, z2, requestInfo, adUnitConfig, versionInfo, extra, link, options,
                timeoutPolicy, adConfig, adResponse);
    }
}
