/*
 * Handle to a loaded ad; its only operation, destroy, releases it.
 */
package ads.client;

public interface AdController {
    void destroy();
}
