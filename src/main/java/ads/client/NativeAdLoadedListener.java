/*
 * Empty listener type, registered through setNativeAdLoadedListener.
 */
package ads.client;

public interface NativeAdLoadedListener {
}
