// Stand-in for WorkManager's PeriodicWorkRequest.Builder (not the real library): builds a repeating request.
package work;

import collections.CollectionUtils;
import java.util.concurrent.TimeUnit;
import spec.WorkDefinition;

public class PeriodicRequestBuilder extends RequestBuilder {
    public PeriodicRequestBuilder(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
        super(new WorkDefinition(workerClass, unit.toMillis(repeatInterval)));
    }

    @Override
    public Request build() {
        return new PeriodicRequest(spec, CollectionUtils.toSet(tags));
    }
}
