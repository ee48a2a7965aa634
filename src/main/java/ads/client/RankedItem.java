package ads.client;

/** Ordered by rank, then by value. */
public final class RankedItem {
  public int rank;
  public long value;

  public RankedItem(int rank, long value) {
    this.rank = rank;
    this.value = value;
  }
}
