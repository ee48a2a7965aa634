/*
 * Executor with no extra methods; SharedExecutors builds one from a method reference.
 */
package ads.client;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
