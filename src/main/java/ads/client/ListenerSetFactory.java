/*
 * Factory producing the set of content listeners to notify, each paired with the shared background
 * executor. The set holds one entry when the JSON provider yields a non-null object and is empty
 * otherwise.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ListenerSetFactory implements InstanceFactory {

    public final InstanceProvider<ContentListener> listenerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<JSONObject> jsonProvider;

    public ListenerSetFactory(InstanceProvider<ContentListener> listenerProvider,
                              InstanceProvider<Executor> executorProvider,
                              InstanceProvider<JSONObject> jsonProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {

        // The listener is requested even when the set turns out empty.
        ContentListener listener = listenerProvider.get();
        ListeningExecutor executor = SharedExecutors.background;
        Checks.checkNotNull(executor);

        Set<ListenerWithExecutor<ContentListener>> listeners;
        // Only whether the JSON is null matters; its contents are not read.
        JSONObject json = this.jsonProvider.get();

        if (json == null) {
            listeners = Collections.emptySet();
        } else {
            // Single-element immutable set pairing the listener with the background executor.
            listeners = Collections.singleton(new ListenerWithExecutor<>(listener, executor));
        }

        Checks.checkNotNull(listeners);
        return listeners;
    }
}
