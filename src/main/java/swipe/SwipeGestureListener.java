/*
 * On a tap, finds the button list cached for the swiped row in GroceriesSwipeCallback and runs the
 * first button whose drawn rect contains the tap. It then queues that row to close, whether or not
 * a button was hit. This class shares menuCache, swipedPosition and recoverQueue with the
 * callback.
 */
package swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.GroceriesSwipeCallback;

import java.util.List;

/**
 * A tap on the swiped row's buttons runs the button under it, then the row closes.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GroceriesSwipeCallback callback;

    public SwipeGestureListener(GroceriesSwipeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // When nothing is cached for the position, for example when it is -1, no button runs.
        List menu = (List) callback.menuCache.get(callback.swipedPosition);
        if (menu != null) {
            for (Object button : menu) {
                if (((SwipeButton) button).onClick(event.getX(), event.getY())) {
                    break;
                }
            }
        }
        // The position must be queued before it is reset to -1; RecoverQueue ignores a position
        // that is already queued.
        callback.recoverQueue.add(callback.swipedPosition);
        callback.swipedPosition = -1;
        callback.flushRecoverQueue();
        return true;
    }
}
