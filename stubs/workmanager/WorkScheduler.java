// Stand-in for WorkManager's work scheduler (not the real library): keeps requests in memory and runs them on a Handler.
package workmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import observers.WorkObserver;
import tasks.DefaultTaskRunner;
import tasks.TaskRunner;
import work.Request;
import work.WorkStatus;

public class WorkScheduler {
    private static WorkScheduler instance;

    public final WorkDatabase database = new WorkDatabase();
    public final TaskRunner executor = new DefaultTaskRunner();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Watch> watches = new ArrayList<>();

    private record Watch(UUID id, Activity owner, WorkObserver observer) {}

    private WorkScheduler(Context context) {
        this.context = context;
    }

    /** One scheduler per application, that is per process. */
    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new WorkScheduler(context.getApplicationContext());
        return instance;
    }

    /** Stores the request as ENQUEUED, runs its worker on the main looper now and then every interval. */
    public void enqueue(Request request) {
        database.insert(request);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, request.spec.intervalMillis);
                setState(request.id, WorkStatus.State.RUNNING);
                try {
                    request.spec.workerClass.getConstructor(Context.class).newInstance(context).doWork();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                } finally {
                    setState(request.id, WorkStatus.State.ENQUEUED);
                }
            }
        });
    }

    public StatusData getStatusLiveData(UUID id) {
        return new StatusData(id);
    }

    private void setState(UUID id, WorkStatus.State state) {
        database.setState(id, state);
        watches.removeIf(w -> w.owner.isDestroyed());
        for (Watch w : new ArrayList<>(watches)) {
            if (w.id.equals(id)) w.observer.onChanged(database.status(id));
        }
    }

    /** Stand-in for LiveData<WorkInfo>: observed on the main thread until the owner is destroyed. */
    public final class StatusData {
        private final UUID id;

        private StatusData(UUID id) {
            this.id = id;
        }

        public void observe(Activity owner, WorkObserver observer) {
            if (owner.isDestroyed()) return;
            watches.add(new Watch(id, owner, observer));
            observer.onChanged(database.status(id));
        }
    }
}
