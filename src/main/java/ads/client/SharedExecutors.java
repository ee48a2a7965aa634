package ads.client;

import java.util.concurrent.Executors;

public final class SharedExecutors {
  /** Runs tasks one at a time on a single background daemon thread. */
  public static final ListeningExecutor background =
      Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
      })::execute;
}
