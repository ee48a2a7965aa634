/*
 * Factory that, on each get, wraps the provider's current string in a new StringHolder.
 */
package ads.client;

public final class StringHolderFactory implements InstanceFactory {
    public final InstanceProvider<String> stringProvider;

    public StringHolderFactory(InstanceProvider<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new StringHolder(this.stringProvider.get());
    }
}
