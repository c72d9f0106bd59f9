// Stand-in for WorkManager's WorkManagerTaskExecutor (not the real library): owns the serial executor.
package tasks;

import workutil.OrderedExecutor;

public class DefaultTaskRunner implements TaskRunner {
    public final OrderedExecutor serialExecutor = new OrderedExecutor();
}
