/*
 * Empty config class handed out by SharedConfigProvider and held by CombinedConfig.
 */
package ads.client;

public class SharedConfig {
}
