/*
 * Splits character sequences into string pieces according to a SplitStrategy, with the pieces
 * produced by a SplitIterator. splitToList collects every piece at once into an unmodifiable list,
 * splitToIterable hands the work to a SplitIterable, and iterator gives direct access.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Splitter {
  public final SplitStrategy strategy;
  public final CharSelector config;

  // The byte array parameter is not used.
  public Splitter(SplitStrategy strategy, byte[] marker) {
    this.strategy = strategy;
    // The selector is always the default one, whatever create was given; the caller's selector
    // lives only in the strategy.
    this.config = DefaultCharSelector.instance;
  }

  public static Splitter create(CharSelector selector) {
    return new Splitter(new SplitStrategy(selector), null);
  }

  public static Iterator iteratorFor(Splitter splitter, CharSequence sequence) {
    return splitter.iterator(sequence);
  }

  public static CharSelector getConfig(Splitter splitter) {
    return splitter.config;
  }

  public final List<String> splitToList(CharSequence sequence) {
    Iterator<String> iterator = iterator(sequence);
    ArrayList<String> pieces = new ArrayList<>();

    while (iterator.hasNext()) {
      pieces.add(iterator.next());
    }

    // Callers cannot modify the returned list.
    return Collections.unmodifiableList(pieces);
  }

  public final Iterable<String> splitToIterable(CharSequence sequence) {
    // Rejects a null sequence immediately with NullPointerException.
    Objects.requireNonNull(sequence);
    return new SplitIterable(this, sequence);
  }

  public final Iterator<String> iterator(CharSequence sequence) {
    return new SplitIterator(strategy, this, sequence);
  }
}
