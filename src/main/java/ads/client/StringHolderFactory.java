package ads.client;

/**
 * Each call builds a new StringHolder from the provider's current string.
 */
public final class StringHolderFactory implements InstanceFactory {
    public final InstanceProvider<String> providerProvider;

    public StringHolderFactory(InstanceProvider<String> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public final Object get() {
        String provider = this.providerProvider.get();
        return new StringHolder(provider);
    }
}
