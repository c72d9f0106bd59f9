// Stand-in for ItemTouchHelper's item touch listener (not the real library): hands the list's touches to the helper.
package touch;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchListener implements RecyclerView.ItemTouchListener {
    public final TouchHelper helper;

    public TouchListener(TouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView parent, MotionEvent event) {
        return helper.intercept(parent, event);
    }

    @Override
    public void onTouchEvent(RecyclerView parent, MotionEvent event) {
        helper.track(parent, event);
    }
}
