// Stand-in for ExoPlayer's Util (getUserAgent).
package d.d.b.b.u0;

import android.content.Context;
import android.os.Build;

public class a0 {
    public static String y(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "?";
        }
        return appName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
