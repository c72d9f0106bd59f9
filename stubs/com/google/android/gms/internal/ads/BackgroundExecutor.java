// Stand-in for the ad SDK's background executor (not the real SDK): runs each task on a daemon thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BackgroundExecutor {
    public static final BackgroundExecutor instance = new BackgroundExecutor();

    public Future submit(Callable<?> task) {
        FutureTask<?> f = new FutureTask<>(task);
        Thread t = new Thread(f, "ads-background");
        t.setDaemon(true);
        t.start();
        return f;
    }
}
