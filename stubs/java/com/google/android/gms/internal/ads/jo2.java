// Stand-in for a Google Mobile Ads SDK internal reflective task (ad service, not rebuilt): takes its method from an2; the two hidden names are not decoded.
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class jo2 {
    protected final an2 b;
    protected final fr0 e;
    protected final Method f;

    public jo2(an2 requestData, String className, String methodName, fr0 taskCallback, int i, int i2) {
        this.b = requestData;
        this.e = taskCallback;
        this.f = requestData.a();
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;
}
