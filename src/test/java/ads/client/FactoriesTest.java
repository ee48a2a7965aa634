/*
 * Tests small supplier-based factories and callbacks. Each factory takes its providers as lambdas
 * and builds its product on get. The tests check that the exact objects provided reach the
 * product, what get returns when input is missing, and that event callbacks reach the objects they
 * point at.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;

public class FactoriesTest {
  @Test
  public void combinedConfigFactoryNeedsSharedConfigProvider() {
    PrimaryConfig primary = new PrimaryConfig();
    SecondaryConfig secondary = new SecondaryConfig();
    SharedConfig shared = new SharedConfig();
    CombinedConfig config = (CombinedConfig)
        new CombinedConfigFactory(() -> primary, () -> secondary, new SharedConfigProvider(shared)).get();
    assertSame(primary, config.primary);
    assertSame(secondary, config.secondary);
    assertSame(shared, config.shared);
    // get only works when the third argument is a SharedConfigProvider; a plain lambda giving the
    // same SharedConfig fails with ClassCastException.
    assertThrows(ClassCastException.class,
        () -> new CombinedConfigFactory(() -> primary, () -> secondary, () -> shared).get());
  }

  @Test
  public void listenerSetNeedsJsonAndRunsInBackground() throws Exception {
    ContentListener listener = new ContentListener() {};
    // A one-slot array lets the lambda see later changes, since captured locals must be
    // effectively final.
    JSONObject[] json = {null};
    ListenerSetFactory factory = new ListenerSetFactory(() -> listener, () -> null, () -> json[0]);
    // With no JSON, the factory returns an empty set instead of failing.
    assertEquals(Collections.emptySet(), factory.get());

    json[0] = new JSONObject();
    Set<?> set = (Set<?>) factory.get();
    assertEquals(1, set.size());
    ListenerWithExecutor<?> entry = (ListenerWithExecutor<?>) set.iterator().next();
    assertSame(listener, entry.listener);
    // The listener is paired with the shared background executor itself.
    assertSame(SharedExecutors.background, entry.executor);

    CompletableFuture<Thread> worker = new CompletableFuture<>();
    entry.executor.execute(() -> worker.complete(Thread.currentThread()));
    Thread thread = worker.get(5, TimeUnit.SECONDS);
    assertNotEquals(Thread.currentThread(), thread);
    // The executor runs the task on another thread, and that thread is a daemon, so it cannot keep
    // the JVM alive.
    assertTrue(thread.isDaemon());
  }

  @Test
  public void holderFactoriesBuildNewHolders() {
    String[] text = {"a"};
    StringHolderFactory strings = new StringHolderFactory(() -> text[0]);
    StringHolder first = (StringHolder) strings.get();
    text[0] = "b";
    // The supplier is read when get runs, so each holder keeps the text current at its own call.
    assertEquals("a", first.value);
    assertEquals("b", ((StringHolder) strings.get()).value);

    ServiceCore core = new ServiceCore();
    WrappedService service = WrappedServiceFactory.create(core);
    assertSame(core, service.core);
    // Each create builds a new wrapper around the same core.
    assertNotSame(service, WrappedServiceFactory.create(core));
  }

  @Test
  public void callbacksReachTheirTargets() throws Exception {
    List<String> events = new ArrayList<>();
    AdController controller = () -> events.add("destroyed");
    new AdDestroyCallback(() -> controller).onEvent();
    // A supplier that yields null makes onEvent do nothing, with no exception and no event.
    new AdDestroyCallback(() -> null).onEvent();
    new OwnerRunnable(() -> events.add("owner ran")).run();

    AdLoaderStub builder = new AdLoaderStub();
    builder.setAdListener(code -> events.add("first failed " + code));
    // The second setAdListener replaces the first, which never hears a failure.
    builder.setAdListener(code -> events.add("failed " + code));
    builder.build().loadAd(null);
    builder.newBuilder().loadAd(null);
    // With the listener cleared, the next failed load reports to nobody.
    builder.setAdListener(null);
    builder.build().loadAd(null);
    // Both the built loader and the one from newBuilder fail with ERROR_CODE_INTERNAL and report
    // to the listener set at that moment.
    assertEquals(Arrays.asList("destroyed", "owner ran",
        "failed " + StubAdLoader.ERROR_CODE_INTERNAL, "failed " + StubAdLoader.ERROR_CODE_INTERNAL), events);
  }
}
