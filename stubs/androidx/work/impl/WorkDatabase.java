// Stand-in for WorkManager's WorkDatabase (not the real library): in-memory requests and states, lost with the process.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import work.Request;
import work.WorkStatus;

/**
 * Not a Room database: offers synchronized maps where WorkManager's has DAOs such as workSpecDao.
 */
public class WorkDatabase {
    private final Map<UUID, Request> requests = new LinkedHashMap<>();
    private final Map<UUID, WorkStatus.State> states = new HashMap<>();

    public synchronized void insert(Request request) {
        requests.put(request.id, request);
        states.put(request.id, WorkStatus.State.ENQUEUED);
    }

    public synchronized void setState(UUID id, WorkStatus.State state) {
        states.put(id, state);
    }

    public synchronized WorkStatus status(UUID id) {
        return new WorkStatus(id, states.get(id));
    }

    public synchronized List<WorkStatus> statuses() {
        List<WorkStatus> list = new ArrayList<>();
        for (UUID id : requests.keySet()) list.add(status(id));
        return list;
    }
}
