// Stand-in for the ad SDK's bundled futures helper (not the real SDK): withTimeout bounds a future by a timeout.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Futures {
    /** A future with f's outcome, or a TimeoutException (and f cancelled) when f takes longer than timeout. */
    public static ListenableFuture withTimeout(ListenableFuture f, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        ListenableFuture bounded = new ListenableFuture(() -> {
            try {
                return f.get(timeout, unit);
            } catch (ExecutionException e) {
                throw e.getCause() instanceof Exception x ? x : e;
            } catch (TimeoutException e) {
                f.cancel(true);
                throw e;
            }
        });
        scheduler.execute(bounded);
        return bounded;
    }
}
