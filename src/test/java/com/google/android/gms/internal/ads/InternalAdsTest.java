/*
 * Checks, by identity where it can, that objects handed to internal ad classes end up where the
 * assertions expect. A reflective Method and a value reach a callback's two fields, and
 * constructor arguments plus the three arguments of a reach the fields of the result. join has to
 * be public because getMethod only finds public methods.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.ads.formats.NativeAdOptions;

import org.junit.Test;

public class InternalAdsTest {
    public static String join(Object value, boolean flag) {
        return value + "," + flag;
    }

    @Test
    public void xn2CallsHandedMethodWithValueAndFlagAndStoresBothParts() throws Exception {
        fr0 callback = new fr0();
        an2 loader = new an2(InternalAdsTest.class.getMethod("join", Object.class, boolean.class), "value");
        new xn2(loader, "ignored", "ignored", callback, 0, 0).a();
        // join returns "value,false"; the callback holds the text before the comma in v and the
        // text after it in g.
        assertEquals("value", callback.v);
        assertEquals("false", callback.g); // k3.F1's default, passed through the call
    }

    @Test
    public void xo0BuildsTheAdViewFromItsFieldsWithAFreshLinkToItsHandler() throws Exception {
        dm2 request = new dm2();
        k4 unit = new k4();
        zzbbq version = new zzbbq();
        NativeAdOptions options = new NativeAdOptions();
        d13 timeout = new d13();
        ga0 handler = new ga0();
        xo0 factory = new xo0(new ut(), null, request, unit, version, options, timeout, handler);
        zzyx parcel = new zzyx("320x50");
        yl1 config = new yl1();
        bm1 response = new bm1();

        it view = factory.a(parcel, config, response);

        // The size object wraps the very parcel passed in, and the parcel's name text is copied to
        // sizeName.
        assertSame(parcel, view.size.parcel);
        assertEquals("320x50", view.sizeName);
        assertFalse(view.z1 || view.z2);
        assertSame(request, view.requestInfo);
        assertSame(unit, view.adUnitConfig);
        assertSame(version, view.versionInfo);
        assertNull(view.extra);
        assertSame(options, view.options);
        assertSame(timeout, view.timeoutPolicy);
        assertSame(config, view.adConfig);
        assertSame(response, view.adResponse);
        // a() on the link returns the handler given to the constructor.
        assertSame(handler, view.link.a());
        // Each call to a builds a new link.
        assertNotSame(view.link, factory.a(parcel, config, response).link);

        // xo1 keeps the loader and callback it is given.
        mo1<u30> loader = new mo1<u30>() { };
        zo1 callback = new zo1() { };
        xo1<u30> pair = new xo1<>(loader, callback);
        assertSame(loader, pair.a);
        assertSame(callback, pair.b);
    }
}
