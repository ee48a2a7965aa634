/*
 * Future subtype that adds no methods of its own.
 */
package ads.client;

import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
}
