// Stand-in for a Google Mobile Ads SDK internal ad view (ad service, not rebuilt): holds what it was built from.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

public final class it {
    public final Context context; public final yu size; public final String sizeName; public final boolean z1, z2;
    public final dm2 requestInfo; public final k4 adUnitConfig; public final zzbbq versionInfo; public final Object extra;
    public final mo0 link; public final NativeAdOptions options; public final d13 timeoutPolicy;
    public final yl1 adConfig; public final bm1 adResponse;

    it(Context context, yu size, String sizeName, boolean z1, boolean z2, dm2 requestInfo, k4 adUnitConfig,
            zzbbq versionInfo, Object extra, mo0 link, NativeAdOptions options, d13 timeoutPolicy, yl1 adConfig,
            bm1 adResponse) {
        this.context = context; this.size = size; this.sizeName = sizeName; this.z1 = z1; this.z2 = z2;
        this.requestInfo = requestInfo; this.adUnitConfig = adUnitConfig; this.versionInfo = versionInfo;
        this.extra = extra; this.link = link; this.options = options; this.timeoutPolicy = timeoutPolicy;
        this.adConfig = adConfig; this.adResponse = adResponse;
    }
}
