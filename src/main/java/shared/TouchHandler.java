/*
 * Listens to touches on the grocery list while a row is swiped open. The swipe callback's swiped
 * position, gesture detector and recover queue hold the shared state.
 */
package shared;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.ui.GroceriesSwipeCallback;

/**
 * Touches on the list while a row is swiped (kind 1): on that row they go to the button gestures,
 * elsewhere they close it.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final GroceriesSwipeCallback callback;

    public TouchHandler(int kind, GroceriesSwipeCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        GroceriesSwipeCallback swipe = callback;
        // -1 means no row is open; the position is used as a child index, and getChildAt returns
        // null when it is out of range.
        View row = swipe.swipedPosition < 0 ? null : swipe.recyclerView.getChildAt(swipe.swipedPosition);
        if (row == null) {
            return false;
        }
        Rect rect = new Rect();
        row.getHitRect(rect);
        // The hit rect is in the list's coordinates, and only Y is compared: top counts as inside,
        // bottom does not.
        if (event.getY() >= rect.top && event.getY() < rect.bottom) {
            swipe.gestureDetector.onTouchEvent(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            swipe.recoverQueue.add(swipe.swipedPosition);
            swipe.swipedPosition = -1;
            swipe.flushRecoverQueue();
        }
        // Always false, so the list still gets every touch for scrolling and clicks.
        return false;
    }
}
