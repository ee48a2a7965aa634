package ads.client;

/** Entries kept as alternating keys and values in one array. */
public final class KeyValueStore {
  private final Object[] alternating;
  private final int size;

  public KeyValueStore(Object[] alternating, int size) {
    this.alternating = alternating;
    this.size = size;
  }

  public static int sizeOf(KeyValueStore store) {
    return store.size;
  }

  public static Object[] entryArrayOf(KeyValueStore store) {
    return store.alternating;
  }
}
