// Stand-in for a Google Mobile Ads SDK internal loader (ad service, not rebuilt): hands jo2 the method it was given, and the call's first argument.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;

public final class an2 {
    private final Method method;
    private final Object value;

    public an2(Method method, Object value) {
        this.method = method;
        this.value = value;
    }

    public Method a() { return method; }

    public Object b() { return value; }
}
