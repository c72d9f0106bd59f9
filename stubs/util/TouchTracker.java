// Stand-in for the ad SDK's debug touch tracker (not the real SDK): ad identifiers and a count of seen touch events.
package util;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchTracker {
    public final Context context;
    public String unitId;
    public String requestId;
    public String debugInfo;
    public int touches;

    public TouchTracker(Context context) {
        this.context = context;
    }

    public void onTouch(MotionEvent event) {
        touches++;
    }
}
