/*
 * Factory that, on each get, asks its three providers for a primary, secondary and shared config
 * and bundles them into a new CombinedConfig.
 */
package ads.client;

public final class CombinedConfigFactory implements InstanceFactory {

    public final InstanceProvider<PrimaryConfig> primaryProvider;
    public final InstanceProvider<SecondaryConfig> secondaryProvider;
    public final InstanceProvider<SharedConfig> sharedProvider;

    public CombinedConfigFactory(InstanceProvider<PrimaryConfig> primaryProvider, InstanceProvider<SecondaryConfig> secondaryProvider, InstanceProvider<SharedConfig> sharedProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.sharedProvider = sharedProvider;
    }

    @Override
    public final Object get() {
        PrimaryConfig primary = primaryProvider.get();
        SecondaryConfig secondary = secondaryProvider.get();
        // The shared provider is cast to SharedConfigProvider, so a provider of any other type
        // makes get throw ClassCastException.
        SharedConfig shared = ((SharedConfigProvider) sharedProvider).get();
        return new CombinedConfig(primary, secondary, shared);
    }
}
