// Stand-in for the ad SDK's bundled future-callback listener (not the real SDK): hands a done future's outcome to the callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackListener implements Runnable {
    public final Future future;
    public final int b;
    public final FutureCallback callback;

    public CallbackListener(Future future, int b, FutureCallback callback) {
        this.future = future;
        this.b = b;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}
