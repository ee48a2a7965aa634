/*
 * Tests three collection helpers: a Splitter that cuts a string on a character predicate, an
 * ImmutableEntryList that views a KeyValueStore's alternating key and value slots as entries, and
 * a comparator that orders RankedItems.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionsTest {
  @Test
  public void splitterKeepsEmptyPieces() {
    Splitter splitter = Splitter.create(c -> c == ',');
    List<String> pieces = splitter.splitToList("a,,b ,");
    // Two adjacent commas give an empty piece and the trailing comma an empty last piece; spaces
    // are kept, so "b " is not trimmed.
    assertEquals(Arrays.asList("a", "", "b ", ""), pieces);
    assertThrows(UnsupportedOperationException.class, () -> pieces.add("c"));
    // A null input fails as soon as splitToIterable is called, not when the result is iterated.
    assertThrows(NullPointerException.class, () -> splitter.splitToIterable(null));

    List<String> viaIterable = new ArrayList<>();
    splitter.splitToIterable("a,,b ,").forEach(viaIterable::add);
    List<String> viaIterator = new ArrayList<>();
    Iterator<String> iterator = splitter.iterator("a,,b ,");
    iterator.forEachRemaining(viaIterator::add);
    assertEquals(pieces, viaIterable);
    assertEquals(pieces, viaIterator);
  }

  @Test
  public void entryListReadsAlternatingSlots() {
    // The array has room for a third entry, but the store holds two.
    Object[] slots = {"k0", 0, "k1", 1, "k2", 2};
    // The count 2, not the array length, sets the size; entry i reads slots 2i and 2i + 1.
    ImmutableEntryList list = new ImmutableEntryList(new KeyValueStore(slots, 2));
    assertEquals(2, list.size());
    assertEquals(new SimpleImmutableEntry<>("k1", 1), list.get(1));
    // Index 2 fails even though slots 4 and 5 hold data.
    assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void rankedItemsSortByRankThenValue() {
    RankedItem late = new RankedItem(2, 1);
    RankedItem high = new RankedItem(1, 9);
    RankedItem low = new RankedItem(1, 3);
    List<RankedItem> items = new ArrayList<>(Arrays.asList(late, high, low));
    items.sort(new RankedItemComparator(new RankedItemSet()));
    // The first constructor argument, ascending, decides; only ties fall back to the second,
    // giving (1,3), (1,9), (2,1).
    assertEquals(Arrays.asList(low, high, late), items);
  }
}
