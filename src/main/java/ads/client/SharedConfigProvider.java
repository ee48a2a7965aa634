package ads.client;

/** Hands back the SharedConfig given at construction. */
public final class SharedConfigProvider implements InstanceProvider<SharedConfig> {
  private final SharedConfig config;

  public SharedConfigProvider(SharedConfig config) {
    this.config = config;
  }

  @Override
  public SharedConfig get() {
    return config;
  }
}
