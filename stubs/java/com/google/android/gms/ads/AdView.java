// Stand-in for the Google Mobile Ads SDK's AdView (ad service, not rebuilt): an empty frame that reports loads through AdStandIn.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        AdStandIn.load(adUnitId, new AdStandIn.Result() {
            public void loaded() { if (listener != null) listener.onAdLoaded(); }

            public void failed(LoadAdError error) { if (listener != null) listener.onAdFailedToLoad(error); }
        });
    }
}
