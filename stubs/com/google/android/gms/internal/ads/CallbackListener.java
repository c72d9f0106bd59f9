// Stand-in for the ad SDK's bundled future-callback listener (not the real SDK): hands a done future's outcome to the callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackListener implements Runnable {
    public final Future a;
    public final int b;
    public final FutureCallback c;

    public CallbackListener(Future a, int b, FutureCallback c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = a.get();
        } catch (ExecutionException e) {
            c.K(e.getCause());
            return;
        } catch (Exception e) {
            c.K(e);
            return;
        }
        c.o(result);
    }
}
