/*
 * Checked exception whose only constructor takes both a message and a cause.
 */
package ads.client;

public final class ParsingException extends Exception {
  public ParsingException(String message, Throwable cause) {
    super(message, cause);
  }
}
