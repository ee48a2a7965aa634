package ads.client;

public final class IndexChecks {
  /** Returns index if it lies in [0, size); otherwise throws, naming desc, index and size. */
  public static int checkElementIndex(int index, int size, String desc) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
    }
    return index;
  }
}
