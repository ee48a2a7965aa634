/*
 * Single no-argument callback method, so a lambda can implement it.
 */
package ads.client;

public interface EventCallback {
    void onEvent();
}
