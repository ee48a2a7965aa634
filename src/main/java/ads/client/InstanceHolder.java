/*
 * Holds one SharedState created at class load and returned by every getInstance call.
 */
package ads.client;

public final class InstanceHolder {
    public static final SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return instance;
    }
}
