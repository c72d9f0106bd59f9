// Stand-in for the app's WorkInfo observer (not the real library): logs each status it is given.
package observers;

import android.util.Log;
import text.StateFormatter;
import work.WorkStatus;

public class WorkObserver {
    private final int kind;

    public WorkObserver(int kind) {
        this.kind = kind;
    }

    public void onChanged(WorkStatus status) {
        Log.d("WorkObserver", "observer " + kind + ": work " + status.id + " is " + StateFormatter.format(status.state));
    }
}
