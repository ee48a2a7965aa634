// Stand-in for the Google Mobile Ads SDK's LoadAdError (ad service, not rebuilt): an AdError for a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
