// Stand-in for ItemTouchHelper's gesture listener (not the real library): rows here are swiped, never dragged.
package touch;

import android.view.GestureDetector;

public final class HelperGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchHelper helper;
    public boolean active = true;

    public HelperGestureListener(TouchHelper helper) {
        this.helper = helper;
    }
}
