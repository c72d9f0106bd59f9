// Stand-in for WorkManager's WorkSpec (not the real library): worker class, repeat interval and constraints.
package spec;

import work.WorkConstraints;
import work.Worker;

public class WorkDefinition {
    public final Class<? extends Worker> workerClass;
    public final long intervalMillis;
    public WorkConstraints constraints;

    public WorkDefinition(Class<? extends Worker> workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }
}
