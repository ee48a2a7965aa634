/*
 * Read-only list view that presents the key-value pairs of a KeyValueStore as immutable map
 * entries, building a new entry on each get.
 */
package ads.client;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ReadOnlyList {
  public final KeyValueStore backing;

  public ImmutableEntryList(KeyValueStore backing) {
    this.backing = backing;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, KeyValueStore.sizeOf(this.backing), "index");
    // Keys and values are stored alternately in one array.
    Object[] entries = KeyValueStore.entryArrayOf(this.backing);
    // Entry i's key sits at slot 2i and its value at 2i + 1, so index 3 reads slots 6 and 7.
    int keyIndex = index + index;
    Object key = entries[keyIndex];
    Object value = entries[keyIndex + 1];
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }

  @Override
  public final int size() {
    return KeyValueStore.sizeOf(this.backing);
  }

  @Override
  public final boolean isView() {
    return true;
  }
}
