/*
 * Holds one ServiceCore in a final field set at construction.
 */
package ads.client;

public final class WrappedService {
  public final ServiceCore core;

  public WrappedService(ServiceCore core) {
    this.core = core;
  }
}
