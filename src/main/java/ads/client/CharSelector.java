package ads.client;

/** Picks characters, e.g. separators or characters to trim. */
public interface CharSelector {
  boolean matches(char c);
}
