package swipe;

import android.graphics.RectF;

/**
 * A button drawn under a swiped row. rect and position tell where it was last drawn, and for which row.
 */
public final class SwipeButton {
    public interface Listener {
        void onClick(int position);
    }

    public final String label;
    public final int color;
    public final Listener listener;
    public RectF rect;
    public int position;

    public SwipeButton(String label, int color, Listener listener) {
        this.label = label;
        this.color = color;
        this.listener = listener;
    }

    /** Runs the button's action when the point lies on it. */
    public boolean onClick(float x, float y) {
        if (rect != null && rect.contains(x, y)) {
            listener.onClick(position);
            return true;
        }
        return false;
    }
}
