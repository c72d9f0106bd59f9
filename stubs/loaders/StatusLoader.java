// Stand-in for WorkManager's work-info query task (not the real library): lists the stored work's statuses.
package loaders;

import androidx.work.impl.WorkDatabase;
import java.util.List;
import java.util.concurrent.Callable;
import work.WorkStatus;
import workutil.StatusQuery;

public class StatusLoader implements Callable<List<WorkStatus>> {
    private final WorkDatabase database;

    /** The query can only mean all work (see StatusQuery); the int variant is not used. */
    public StatusLoader(StatusQuery query, int variant, WorkDatabase database) {
        this.database = database;
    }

    @Override
    public List<WorkStatus> call() {
        return database.statuses();
    }
}
