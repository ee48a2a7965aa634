/*
 * Logs an error and its stack trace under the "Ads" tag.
 */
package ads.client;

import android.util.Log;

public final class AdLog {
  public static void error(String message, Throwable throwable) {
    Log.e("Ads", message, throwable);
  }
}
