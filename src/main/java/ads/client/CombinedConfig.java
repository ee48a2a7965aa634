/*
 * Holds one primary, one secondary and one shared config, each in a final field set by the
 * constructor.
 */
package ads.client;

public final class CombinedConfig {
  public final PrimaryConfig primary;
  public final SecondaryConfig secondary;
  public final SharedConfig shared;

  public CombinedConfig(PrimaryConfig primary, SecondaryConfig secondary, SharedConfig shared) {
    this.primary = primary;
    this.secondary = secondary;
    this.shared = shared;
  }
}
