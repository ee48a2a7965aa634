/*
 * Binder proxy for the remote correlation-id provider interface, adding nothing beyond the base
 * proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class CorrelationIdProviderProxy extends BaseProxy implements IInterface {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
