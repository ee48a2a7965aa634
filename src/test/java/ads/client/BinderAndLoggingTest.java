/*
 * Robolectric tests of two binder-facing pieces: ClearcutLogEvent.flush driving a
 * ClearcutLoggerService, and a ResponseInfoStub answering transact codes. recorder turns each
 * service call into a string so order and arguments can be compared. call runs one transaction and
 * rewinds the reply for reading.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BinderAndLoggingTest {
  private static ClearcutLoggerService recorder(List<String> calls, boolean fail) {
    return new ClearcutLoggerService() {
      public void setPayload(byte[] payload) throws RemoteException {
        // The throw comes before recording, so a failing service leaves calls empty.
        if (fail) throw new RemoteException("gone");
        calls.add("payload " + Arrays.toString(payload));
      }
      public void setSource(int source) { calls.add("source " + source); }
      public void setEventCode(int eventCode) { calls.add("code " + eventCode); }
      public void setExtras(byte[] extras) { calls.add("extras " + Arrays.toString(extras)); }
      public void send() { calls.add("send"); }
    };
  }

  @Test
  public void flushSendsOnlyWhenEnabledAndLogsFailures() {
    List<String> calls = new ArrayList<>();
    ClearcutLogger logger = new ClearcutLogger(recorder(calls, false), true);
    new ClearcutLogEvent(logger, new byte[] {7}, null).setEventCode(42).flush();
    // flush sets payload, source, event code and extras in this order and only then calls send;
    // the unset source reads 0 and the unset extras null.
    assertEquals(Arrays.asList("payload [7]", "source 0", "code 42", "extras null", "send"), calls);

    calls.clear();
    // enabled is read at flush time, so turning it off on the same logger stops the next event.
    logger.enabled = false;
    new ClearcutLogEvent(logger, new byte[] {7}, null).flush();
    assertEquals(Collections.emptyList(), calls);

    logger = new ClearcutLogger(recorder(calls, true), true);
    new ClearcutLogEvent(logger, new byte[] {7}, null).flush();
    // ShadowLog keeps every Log call. The newest entry carries the RemoteException, so flush logs
    // the failure instead of throwing it.
    ShadowLog.LogItem item = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
    assertTrue(item.throwable instanceof RemoteException);
    // Nothing after the failed setPayload runs, not even send.
    assertEquals(Collections.emptyList(), calls);
  }

  @Test
  public void responseInfoAnswersCodesOneToThree() throws Exception {
    Bundle adapterResponse = new Bundle();
    adapterResponse.putString("adapter", "first");
    ResponseInfoStub stub = new ResponseInfoStub() {
      public String getMediationAdapterClassName() { return "AdapterClass"; }
      public String getResponseId() { return "response-1"; }
      public List getAdapterResponses() { return Collections.singletonList(adapterResponse); }
    };
    assertEquals("AdapterClass", call(stub, 1).readString());
    assertEquals("response-1", call(stub, 2).readString());
    assertEquals("first", call(stub, 3).createTypedArrayList(Bundle.CREATOR).get(0).getString("adapter"));
    // An unknown code returns false instead of throwing.
    assertFalse(stub.transact(4, Parcel.obtain(), Parcel.obtain(), 0));

    Binder binder = new Binder();
    // The proxy hands back the very binder it wraps.
    assertSame(binder, new CorrelationIdProviderProxy(binder).asBinder());
  }

  private static Parcel call(Binder binder, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    // transact must return true, the sign that the stub handled this code.
    assertTrue(binder.transact(code, Parcel.obtain(), reply, 0));
    reply.setDataPosition(0);
    // Consumes the exception header the stub writes ahead of its result, and throws if an
    // exception was written instead.
    reply.readException();
    return reply;
  }
}
