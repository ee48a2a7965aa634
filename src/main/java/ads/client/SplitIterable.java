/*
 * Pairs a splitter with one sequence so it can be used in a for-each loop.
 */
package ads.client;

import java.util.Iterator;

public final class SplitIterable implements Iterable<String> {
  private final Splitter splitter;
  private final CharSequence sequence;

  public SplitIterable(Splitter splitter, CharSequence sequence) {
    this.splitter = splitter;
    this.sequence = sequence;
  }

  @Override
  public Iterator<String> iterator() {
    // Each call returns whatever iterator the splitter gives for the stored sequence.
    return splitter.iterator(sequence);
  }
}
