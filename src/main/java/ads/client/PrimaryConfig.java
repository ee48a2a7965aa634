/*
 * Empty config class held by CombinedConfig as its primary part.
 */
package ads.client;

public class PrimaryConfig {
}
