/*
 * Wraps one string in a final field set by the constructor.
 */
package ads.client;

public final class StringHolder {
  public final String value;

  public StringHolder(String value) {
    this.value = value;
  }
}
