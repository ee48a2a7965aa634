package ads.client;

/** Matches no character, so nothing is trimmed. */
public final class DefaultCharSelector implements CharSelector {
  public static final DefaultCharSelector instance = new DefaultCharSelector();

  @Override
  public boolean matches(char c) {
    return false;
  }
}
