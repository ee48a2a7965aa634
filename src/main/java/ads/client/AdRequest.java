/*
 * Empty request type, passed to AdLoaderBinder.loadAd; declares no methods.
 */
package ads.client;

public interface AdRequest {
}
