// Stand-in for ItemTouchHelper.Callback (not the real library): swipe rules and the drawing of a moved row.
package touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.shoppinglist8.R;

import recyclerview.ViewHolder;
import views.ViewElevation;

public abstract class TouchCallback {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    /** The largest auto-scroll step, -1 until measured. */
    public int cachedValue = -1;

    /** The directions a row may be swiped in. */
    public int getSwipeDirs() {
        return LEFT | RIGHT;
    }

    /** The fraction of the row's width that counts as a swipe. */
    public float getSwipeThreshold() {
        return 0.5f;
    }

    public abstract void onSwiped(ViewHolder holder, int direction);

    /** Draws a row moved by dX, dY (onChildDraw in the library, under the name the app's callback gives it). */
    public void drawSwipeButtons(Canvas canvas, RecyclerView parent, ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        holder.itemView.setTranslationX(dX);
        holder.itemView.setTranslationY(dY);
    }

    /** Puts a row back: no offset and its elevation from before the drag. */
    public static void resetView(ViewHolder holder) {
        View view = holder.itemView;
        Object elevation = view.getTag(R.id.swipe_previous_elevation);
        if (elevation instanceof Float) {
            ViewElevation.setElevation(view, (Float) elevation);
        }
        view.setTag(R.id.swipe_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
