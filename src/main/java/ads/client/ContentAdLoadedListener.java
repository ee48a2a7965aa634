/*
 * Empty listener type, registered through setContentAdListener.
 */
package ads.client;

public interface ContentAdLoadedListener {
}
