// Stand-in for WorkManager's serial executor (not the real library): runs tasks in order on one background thread.
package workutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OrderedExecutor implements Executor {
    private final Executor thread = Executors.newSingleThreadExecutor(task -> {
        Thread t = new Thread(task, "work-serial");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
