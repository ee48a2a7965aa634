package ads.client;

import java.util.concurrent.Executor;

/** A listener and the executor its calls run on. */
public final class ListenerWithExecutor<T> {
  public final T listener;
  public final Executor executor;

  public ListenerWithExecutor(T listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
