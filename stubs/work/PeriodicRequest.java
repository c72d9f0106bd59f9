// Stand-in for WorkManager's PeriodicWorkRequest (not the real library): a request that repeats.
package work;

import java.util.Set;
import spec.WorkDefinition;

public class PeriodicRequest extends Request {
    public PeriodicRequest(WorkDefinition spec, Set<String> tags) {
        super(spec, tags);
    }
}
