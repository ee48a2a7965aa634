/*
 * Runs one reflective call with a flag value and data from the request. It parses the returned
 * string with hm2 and copies two of its fields onto the shared object e.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;

public final class xn2 extends jo2 {
    public xn2(an2 requestData, String className, String methodName, fr0 taskCallback, int i, int i2) {
        super(requestData, "eijqHhj6HRHTR2kiOBr06o0WXa90aPfb55Jus8IsGuh+gWTtvWAdzIROEcsjSbn8", "zwHuLsgj/SpT7P1yA2TTitRWF3b0MhirZyQt+GevFp0=", taskCallback, i, 3);
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        boolean flag = c.c().b(k3.F1);
        // The null receiver means the reflected method must be static.
        String response = (String) this.f.invoke(null, this.b.b(), flag);
        hm2 flagResponse = new hm2(response);
        // Both setters run under e's lock, so other code that holds it sees the pair updated
        // together.
        synchronized (this.e) {
            this.e.V(flagResponse.b);
            this.e.G(flagResponse.c);
        }
    }
}
