package ads.client;

/** Sends log events through its service while enabled. */
public final class ClearcutLogger {
  public boolean enabled;
  public ClearcutLoggerService service;

  public ClearcutLogger(ClearcutLoggerService service, boolean enabled) {
    this.service = service;
    this.enabled = enabled;
  }
}
