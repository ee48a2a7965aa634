/*
 * Log event holding a payload and an event code; flush sends both through the logger's service
 * only while the logger is enabled, and a RemoteException from the service is logged rather than
 * thrown.
 */
package ads.client;

import android.os.RemoteException;

public final class ClearcutLogEvent {
  public final ClearcutLogger logger;
  public final byte[] payload;
  public int eventCode;

  public ClearcutLogEvent(ClearcutLogger logger, byte[] payload, LogEventMarker marker) {
    this.logger = logger;
    this.payload = payload;
  }

  public final synchronized void flush() {
    try {
      if (this.logger.enabled) {
        this.logger.service.setPayload(this.payload);
        this.logger.service.setSource(0);
        this.logger.service.setEventCode(this.eventCode);
        this.logger.service.setExtras(null);
        this.logger.service.send();
      }
    } catch (RemoteException e) {
      AdLog.error("Clearcut log failed", e);
    }
  }

  /**
   * Returns this so the code can be set and flush called in one chained expression.
   */
  public final ClearcutLogEvent setEventCode(int eventCode) {
    this.eventCode = eventCode;
    return this;
  }
}
