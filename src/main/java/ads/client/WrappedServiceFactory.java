/*
 * Declares a WrappedService factory whose static create wraps a service core.
 */
package ads.client;

public final class WrappedServiceFactory implements InstanceFactory<WrappedService> {
    public static WrappedService create(ServiceCore core) {
        return new WrappedService(core);
    }
}
