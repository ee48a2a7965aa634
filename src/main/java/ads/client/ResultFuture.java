/*
 * Marker interface naming an observable future of V, adding no methods.
 */
package ads.client;

public interface ResultFuture<V> extends ObservableFuture<V> {
}
