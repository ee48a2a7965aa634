// Stand-in for ExoPlayer's Util (getUserAgent).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    public static String getUserAgent(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "?";
        }
        // Omits the library version that the real one appends.
        return appName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
