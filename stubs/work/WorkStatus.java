// Stand-in for WorkManager's WorkInfo (not the real library): a snapshot of one request's id and state.
package work;

import java.util.UUID;

public class WorkStatus {
    public enum State { ENQUEUED, RUNNING }

    public final UUID id;
    public final State state;

    public WorkStatus(UUID id, State state) {
        this.id = id;
        this.state = state;
    }
}
