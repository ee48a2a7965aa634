/*
 * Orders ranked items by rank ascending, then by value.
 */
package ads.client;

import java.util.Comparator;

public final class RankedItemComparator implements Comparator {
  public RankedItemComparator(RankedItemSet owner) {
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    RankedItem item = (RankedItem) obj;
    RankedItem other = (RankedItem) obj2;
    int rankDifference = item.rank - other.rank;
    if (rankDifference != 0) {
      return rankDifference;
    }
    // Equal ranks fall back to value, so ranks 2 and 2 with values 5 and 9 compare negative.
    return Long.compare(item.value, other.value);
  }
}
