/*
 * Empty listener type, registered through setInstallAdListener.
 */
package ads.client;

public interface InstallAdLoadedListener {
}
