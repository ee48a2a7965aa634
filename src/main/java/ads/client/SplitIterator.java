/*
 * A single cursor, start, walks the sequence: each next call scans to the next separator or to the
 * end, trims that piece and moves past the separator. Iteration stops once a scan reaches the end.
 * For example, "a, b" split on ',' with spaces trimmed yields "a" and then "b".
 */
package ads.client;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the pieces between separators, empty ones included, each trimmed of the characters the
 * splitter's config selector matches.
 */
public final class SplitIterator implements Iterator<String> {
  private final SplitStrategy strategy;
  private final CharSelector trim;
  private final CharSequence sequence;
  private int start;
  private boolean done;

  public SplitIterator(SplitStrategy strategy, Splitter splitter, CharSequence sequence) {
    this.strategy = strategy;
    this.trim = Splitter.getConfig(splitter);
    this.sequence = sequence;
  }

  @Override
  public boolean hasNext() {
    return !done;
  }

  @Override
  public String next() {
    if (done) {
      throw new NoSuchElementException();
    }
    int end = start;
    while (end < sequence.length() && !strategy.separator.matches(sequence.charAt(end))) {
      end++;
    }
    int from = start;
    int to = end;
    // Trimming works from both ends without crossing, so a piece made only of trim characters
    // becomes an empty string.
    while (from < to && trim.matches(sequence.charAt(from))) {
      from++;
    }
    while (to > from && trim.matches(sequence.charAt(to - 1))) {
      to--;
    }
    // If a scan ends without finding a separator, iteration is over. So "a," yields "a" and then
    // "", and an empty sequence yields one empty string.
    done = end == sequence.length();
    start = end + 1;
    return sequence.subSequence(from, to).toString();
  }
}
