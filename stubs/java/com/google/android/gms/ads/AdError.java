// Stand-in for the Google Mobile Ads SDK's AdError (ad service, not rebuilt): carries a message; the code is accepted but not kept.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
