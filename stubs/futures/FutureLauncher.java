// Stand-in for WorkManager's future launcher (not the real library): runs a Callable on an executor.
package futures;

import async.CompletableTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class FutureLauncher {
    /** The name only labels the task for the caller; it is not used. */
    public static <T> CompletableTask<T> launch(Executor executor, String name, Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        executor.execute(future);
        return new CompletableTask<>(future);
    }
}
