// Stand-in for WorkManager's WorkRequest (not the real library): a random id, the spec and the tags.
package work;

import java.util.Set;
import java.util.UUID;
import spec.WorkDefinition;

public class Request {
    public final UUID id = UUID.randomUUID();
    public final WorkDefinition spec;
    public final Set<String> tags;

    public Request(WorkDefinition spec, Set<String> tags) {
        this.spec = spec;
        this.tags = tags;
    }
}
