package ads.client;

/** Splits at every character the selector matches. */
public final class SplitStrategy {
  public final CharSelector separator;

  public SplitStrategy(CharSelector separator) {
    this.separator = separator;
  }
}
