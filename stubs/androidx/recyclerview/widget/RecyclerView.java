// Stand-in for RecyclerView (not the real library): binds every adapter row into a vertical column, draws its
// decorations under the rows and hands touches to its item touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import animation.ListItemAnimator;
import recyclerview.Adapter;
import recyclerview.ViewHolder;

public class RecyclerView extends LinearLayout {
    public interface Decoration {
        void onDraw(Canvas canvas, RecyclerView parent);
    }

    public interface ChildListener {
        void onChildViewDetached(View view);
    }

    public interface ItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView parent, MotionEvent event);

        void onTouchEvent(RecyclerView parent, MotionEvent event);
    }

    /** The item touch listeners, the one that took the current gesture, and the child attach listeners. */
    public final ArrayList<ItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public ItemTouchListener mInterceptingOnItemTouchListener;
    public ArrayList<ChildListener> mOnChildAttachStateListeners;
    public final ArrayList<Decoration> decorations = new ArrayList<>();
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public Adapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    public ListItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    /**
     * The layout manager is stored but never used for layout.
     */
    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemAnimator(ListItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds a holder for every row. */
    public void rebuild() {
        // Creates a holder for every row at once and never recycles any, whereas the real widget
        // binds only the rows in view.
        for (ViewHolder holder : holders) {
            detached(holder.itemView);
        }
        removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            holder.mPosition = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** Binds one row again; a position outside the rows is ignored. */
    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            ViewHolder holder = holders.get(position);
            detached(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    private void detached(View view) {
        if (mOnChildAttachStateListeners != null) {
            for (ChildListener listener : new ArrayList<>(mOnChildAttachStateListeners)) {
                listener.onChildViewDetached(view);
            }
        }
    }

    /** The row whose untranslated bounds hold the point, or null. */
    public ViewHolder findHolderUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View v = holder.itemView;
            // Ignores translationX and translationY, which the real findChildViewUnder adds to
            // each bound.
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    /** Scrolls the row at position into view. */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            View v = holders.get(position).itemView;
            // Asks the parent to show the row, where the real widget scrolls through its layout
            // manager.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()));
        }
    }

    /** Adds an item decoration. */
    public void addItemDecoration(Decoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /** Removes an item decoration. */
    public void removeItemDecoration(Decoration decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Decoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (ItemTouchListener listener : mOnItemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event and never scrolls; a gesture no listener has taken is only
        // offered to the listeners again.
        if (mInterceptingOnItemTouchListener == null) {
            onInterceptTouchEvent(event);
        } else {
            mInterceptingOnItemTouchListener.onTouchEvent(this, event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mInterceptingOnItemTouchListener = null;
        }
        return true;
    }
}
