package core;

import app.ui.GroceriesSwipeCallback;

import swipe.SwipeButton;

/**
 * The swipe menu's "Done" (kind 21): marks the row's item as bought.
 */
public final class ActionCallback implements SwipeButton.Listener {
    public final int kind;
    public final GroceriesSwipeCallback callback;

    public ActionCallback(int kind, GroceriesSwipeCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(int position) {
        callback.groceriesActivity.markDone(position);
    }
}
