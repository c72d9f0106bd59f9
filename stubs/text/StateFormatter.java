// Stand-in for WorkManager's state-to-text helper (not the real library): returns the state's name.
package text;

import work.WorkStatus;

public class StateFormatter {
    public static String format(WorkStatus.State state) {
        return state.name();
    }
}
