/*
 * Empty listener type, passed to setBannerAdListener together with an ad size.
 */
package ads.client;

public interface BannerAdLoadedListener {
}
