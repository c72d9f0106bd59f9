package events;

import android.content.Context;
import android.view.GestureDetector;

import app.ui.GroceriesSwipeCallback;

import swipe.SwipeButton;

/**
 * Kind 17 is the swipe menu's "Delete": removes the row's item. Built from a context and a
 * listener, it is the touch helper's gesture detector.
 */
public final class EventHandler implements SwipeButton.Listener {
    public final int kind;
    public final Object target;
    public final GestureDetector detector;

    public EventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.detector = null;
    }

    public EventHandler(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 0;
        this.target = listener;
        this.detector = new GestureDetector(context, listener);
    }

    @Override
    public void onClick(int position) {
        ((GroceriesSwipeCallback) target).groceriesActivity.deleteItem(position);
    }
}
