// Stand-in for WorkManager's ListenableFuture holder (not the real library): exposes the result future.
package async;

import java.util.concurrent.Future;

public class CompletableTask<T> {
    public final Future<T> future;

    public CompletableTask(Future<T> future) {
        this.future = future;
    }
}
