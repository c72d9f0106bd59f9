package observers;

import android.util.Log;

import text.StateFormatter;

import work.WorkStatus;

/**
 * Watches the periodic reminder work for the lists screen (kind 21) and logs each status that the
 * scheduler reports.
 */
public class WorkObserver {
    private final int kind;

    public WorkObserver(int kind) {
        this.kind = kind;
    }

    public void onChanged(WorkStatus status) {
        Log.d("WorkObserver", "observer " + kind + ": work " + status.id + " is " + StateFormatter.format(status.state));
    }
}
