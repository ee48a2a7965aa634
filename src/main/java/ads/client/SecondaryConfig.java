/*
 * Empty config class held by CombinedConfig as its secondary part.
 */
package ads.client;

public class SecondaryConfig {
}
