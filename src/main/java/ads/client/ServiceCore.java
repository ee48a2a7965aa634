/*
 * Empty class, held by WrappedService in its core field.
 */
package ads.client;

public class ServiceCore {
}
