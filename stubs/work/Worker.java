// Stand-in for WorkManager's Worker base class (not the real library): holds the context, subclasses do the work.
package work;

import android.content.Context;

public abstract class Worker {
    public final Context context;

    public Worker(Context context) {
        this.context = context;
    }

    public abstract void doWork();
}
