/*
 * A RelativeLayout that passes every intercepted touch to a TouchTracker labelled with the unit,
 * request and debug strings, unless it is locked. It never claims the touch, so children still
 * receive every event.
 */
package app.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.TouchTracker;

public final class TouchInterceptLayout extends RelativeLayout {

    public boolean locked;
    public final TouchTracker touchTracker;

    public TouchInterceptLayout(Context context, String unitId, String requestId, String debugInfo) {
        super(context);
        TouchTracker tracker = new TouchTracker(context);
        tracker.unitId = unitId;
        this.touchTracker = tracker;
        tracker.requestId = requestId;
        tracker.debugInfo = debugInfo;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When locked, the touch is not tracked. Both paths return false, so interception never
        // takes the event from child views.
        if (!this.locked) {
            this.touchTracker.onTouch(event);
            return false;
        }
        return false;
    }
}
