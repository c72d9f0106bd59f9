// Stand-in for WorkManager's WorkRequest.Builder (not the real library): collects the spec and tags.
package work;

import java.util.LinkedHashSet;
import spec.WorkDefinition;

public abstract class RequestBuilder {
    public final WorkDefinition spec;
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    protected RequestBuilder(WorkDefinition spec) {
        this.spec = spec;
    }

    public abstract Request build();
}
