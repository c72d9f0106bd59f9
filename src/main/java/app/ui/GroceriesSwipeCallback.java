/*
 * Shows swipe-to-reveal buttons on the groceries list. The constructor wires a gesture detector
 * and a touch handler onto the RecyclerView, then attaches a TouchHelper built around this
 * callback. drawSwipeButtons paints a cached pair of buttons, labelled from the done and delete
 * strings, behind a row swiped left, and lifts that row above its siblings. onSwiped records the
 * open row and queues the previously open row to be redrawn. swipedPosition, menuCache and
 * recoverQueue are the shared state, and flushRecoverQueue turns queued positions into
 * notifyItemChanged calls.
 */
package app.ui;

import shared.TouchHandler;

import views.ViewElevation;

import core.ActionCallback;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.shoppinglist8.GroceriesActivity;
import com.ralsatec.shoppinglist8.R;

import androidx.appcompat.app.AppCompatActivity;

import recyclerview.Adapter;
import recyclerview.ViewHolder;

import swipe.RecoverQueue;
import swipe.SwipeButton;
import swipe.SwipeGestureListener;

import events.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import touch.HelperGestureListener;
import touch.PendingAnimation;
import touch.TouchCallback;
import touch.TouchHelper;
import touch.TouchListener;

public final class GroceriesSwipeCallback extends TouchCallback {

    public final GroceriesActivity groceriesActivity;

    /**
     * Returned by getSwipeDirs; the constructor sets it to LEFT.
     */
    public int swipeFlags;
    /**
     * Adapter position of the row left open, -1 when none; onSwiped queues the old value for
     * redraw when it changes.
     */
    public int swipedPosition;
    /**
     * Fraction returned by getSwipeThreshold, set to 0.5 by the constructor.
     */
    public float swipeThreshold;
    /**
     * Button lists keyed by adapter position, filled on first draw so each row's buttons are built
     * once and then reused.
     */
    public final HashMap menuCache;
    /**
     * Positions waiting to be redrawn, drained by flushRecoverQueue.
     */
    public final RecoverQueue recoverQueue;
    public final GestureDetector gestureDetector;
    public final RecyclerView recyclerView;
    public List items;

    public GroceriesSwipeCallback(GroceriesActivity groceriesActivity, GroceriesActivity context, RecyclerView recyclerView) {

        this.groceriesActivity = groceriesActivity;

        cachedValue = -1;
        swipeFlags = LEFT;
        swipedPosition = -1;
        swipeThreshold = 0.5f;

        SwipeGestureListener gestureListener = new SwipeGestureListener(this);
        TouchHandler touchHandler = new TouchHandler(1, this);
        this.recyclerView = recyclerView;
        this.items = new ArrayList<>();
        this.gestureDetector = new GestureDetector(context, gestureListener);
        recyclerView.setOnTouchListener(touchHandler);
        menuCache = new HashMap<>();
        recoverQueue = new RecoverQueue();

        // attach a touch helper to the list, detaching it first from any previous list.
        TouchHelper helper = new TouchHelper(this);
        // If the new helper already points at this list, the constructor returns here and none of
        // the setup below runs.
        RecyclerView attached = helper.recyclerView;
        if (attached == recyclerView) {
            return;
        }
        TouchListener touchListener = helper.touchListener;
        if (attached != null) {
            // Before reattaching, the helper removes its listeners from the previous list. It
            // clears that list's intercepting listener only if it is this helper's listener.
            attached.removeItemDecoration(helper);
            RecyclerView previous = helper.recyclerView;
            previous.mOnItemTouchListeners.remove(touchListener);
            if (previous.mInterceptingOnItemTouchListener == touchListener) {
                previous.mInterceptingOnItemTouchListener = null;
            }
            ArrayList listeners = helper.recyclerView.mOnChildAttachStateListeners;
            if (listeners != null) {
                listeners.remove(helper);
            }
            ArrayList animations = helper.recoverAnimations;
            for (int index = animations.size() - 1; index >= 0; index--) {
                PendingAnimation animation = (PendingAnimation) animations.get(0);
                animation.animator.cancel();
                ViewHolder holder = animation.holder;
                TouchCallback.resetView(holder);
            }
            animations.clear();
            // The old attachment's selected holder, velocity tracker and gesture listener are
            // dropped; the tracker is recycled back to its pool, so its reference is cleared to
            // keep it from being used again.
            helper.selected = null;
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                helper.velocityTracker = null;
            }
            HelperGestureListener helperListener = helper.gestureListener;
            if (helperListener != null) {
                helperListener.active = false;
                helper.gestureListener = null;
            }
            if (helper.gestureDetector != null) {
                helper.gestureDetector = null;
            }
        }
        // From here the helper is set up for the new list: thresholds come from resources, then it
        // registers as item decoration, item touch listener and child attach listener.
        helper.recyclerView = recyclerView;
        Resources resources = recyclerView.getResources();
        // getDimension returns pixels, so both velocities are already scaled for the screen
        // density.
        helper.escapeVelocity = resources.getDimension(R.dimen.swipe_escape_velocity);
        helper.maxVelocity = resources.getDimension(R.dimen.swipe_escape_max_velocity);
        helper.touchSlop = ViewConfiguration.get(helper.recyclerView.getContext()).getScaledTouchSlop();
        helper.recyclerView.addItemDecoration(helper);
        helper.recyclerView.mOnItemTouchListeners.add(touchListener);
        RecyclerView current = helper.recyclerView;
        // The child attach listener list is created on first use, then this helper is added to it.
        if (current.mOnChildAttachStateListeners == null) {
            current.mOnChildAttachStateListeners = new ArrayList<>();
        }
        current.mOnChildAttachStateListeners.add(helper);
        // A fresh gesture listener and detector replace those cleared for the old list.
        helper.gestureListener = new HelperGestureListener(helper);
        helper.gestureDetector = new EventHandler(helper.recyclerView.getContext(), helper.gestureListener);
    }

    /**
     * Draws one frame of a row's swipe: dX and dY are the row's offset, actionState and
     * isCurrentlyActive describe the gesture, and the row is moved by setting its translation.
     */
    public final void drawSwipeButtons(Canvas canvas, RecyclerView view, ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final int position = holder.getPosition();
        View itemView = holder.itemView;
        // A negative position, as for a holder no longer bound to the adapter, is only copied into
        // swipedPosition; nothing is drawn, lifted or moved.
        if (position < 0) {
            swipedPosition = position;
        } else {
            int index = 0;
            // Buttons appear only when actionState is 1 and the row moves left, with dX below
            // zero; otherwise the raw dX becomes the translation.
            if (actionState == 1 && dX < 0.0F) {
                ArrayList buttons = new ArrayList<>();
                List menu = buttons;
                // The first draw for a position builds its two buttons and caches the list under
                // that position; later frames reuse the same SwipeButton objects, so the rect and
                // position written below land on the cached buttons.
                if (!menuCache.containsKey(position)) {
                    GroceriesActivity host = this.groceriesActivity;
                    AppCompatActivity hostActivity = host.activity;
                    String doneLabel = hostActivity.getResources().getString(R.string.done);
                    Resources resources = host.activity.getResources();
                    int doneColor = resources.getColor(R.color.swipe_green, null);
                    ActionCallback doneListener = new ActionCallback(21, this);
                    buttons.add(new SwipeButton(doneLabel, doneColor, doneListener));
                    String deleteLabel = host.activity.getResources().getString(R.string.delete);
                    int deleteColor = host.activity.getResources().getColor(R.color.swipe_red, null);
                    EventHandler deleteListener = new EventHandler(17, this);
                    buttons.add(new SwipeButton(deleteLabel, deleteColor, deleteListener));
                    menuCache.put(position, menu);
                } else {
                    menu = (List) menuCache.get(position);
                }

                // dX is rescaled so that a full-width swipe opens 150 px per button. With two
                // buttons, a dX of -1080 and a 1080 px row, dX becomes 2 * -1080 * 150 / 1080 =
                // -300, and each button is 300 / 2 = 150 wide. Half that swipe gives -150 and 75
                // px buttons.
                dX = menu.size() * dX * 150.0F / itemView.getWidth();
                float rightOffset = itemView.getRight();
                float buttonWidth = -1.0F * dX / menu.size();

                // Buttons are laid from the row's right edge leftward, so the first in the list,
                // the done button, sits rightmost and each next one sits to its left.
                for (SwipeButton button : (List<SwipeButton>) menu) {
                    float leftOffset = rightOffset - buttonWidth;
                    float top = itemView.getTop(), bottom = itemView.getBottom();

                    RectF buttonRect = new RectF(leftOffset, top, rightOffset, bottom);

                    Paint paint = new Paint();
                    paint.setColor(button.color);
                    canvas.drawRect(buttonRect, paint); /* 绘制button */
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(32.0F);
                    Rect textBounds = new Rect();
                    float height = buttonRect.height(); /* button高度 */
                    float width = buttonRect.width(); /* button 宽度 */
                    paint.setTextAlign(Paint.Align.LEFT);
                    String text = button.label;
                    paint.getTextBounds(text, 0, text.length(), textBounds);
                    // The text is centred: half the free width minus the glyph bounds' left
                    // bearing gives x, and half the height plus half the text height minus
                    // bounds.bottom gives the baseline y. For a 150 x 120 button with bounds of
                    // width 60, left 2, height 24 and bottom 6, x = 75 - 30 - 2 = 43 and y = 60 +
                    // 12 - 6 = 66.
                    float textLeft = width / 2.0F - textBounds.width() / 2.0F - textBounds.left;
                    float textTop = textBounds.height() / 2.0F + height / 2.0F - textBounds.bottom;
                    canvas.drawText(text, buttonRect.left + textLeft, buttonRect.top + textTop, paint);
                    // Each frame overwrites the button's drawn area and row position with the
                    // latest values.
                    button.rect = buttonRect;
                    button.position = position;
                    rightOffset = leftOffset;
                }
            }

            // The lift runs once per active swipe: the tag stores the row's original elevation
            // and, while set, keeps later frames from raising the row again.
            if (isCurrentlyActive && itemView.getTag(R.id.swipe_previous_elevation) == null) {
                Float initialElevation = ViewElevation.getElevation(itemView);
                int childCount = view.getChildCount();
                float maxElevation = 0.0F;
                for (; index < childCount; index++) {
                    View child = view.getChildAt(index);
                    if (child != itemView) {
                        float elevation = ViewElevation.getElevation(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }

                // The row rises just above its highest sibling; for example, siblings at 2 and 4
                // put it at 5.
                ViewElevation.setElevation(itemView, maxElevation + 1.0F);
                itemView.setTag(R.id.swipe_previous_elevation, initialElevation);
            }

            itemView.setTranslationX(dX);
            itemView.setTranslationY(dY);
        }
    }

    /**
     * Drains every queued position and tells the adapter each one changed, so that row is rebound;
     * -1 entries, queued when no row was open, are skipped. The method is synchronized on this
     * callback.
     */
    public final synchronized void flushRecoverQueue() {
        while (!recoverQueue.isEmpty()) {
            int position = (Integer) recoverQueue.poll();
            if (position > -1) {
                Adapter adapter = recyclerView.getAdapter();
                adapter.mObservable.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final int getSwipeDirs() {
        return swipeFlags;
    }

    @Override
    public final float getSwipeThreshold() {
        return swipeThreshold;
    }

    /**
     * The swiped row stays open with its buttons; a row opened before it closes.
     */
    @Override
    public final void onSwiped(ViewHolder holder, int direction) {
        int position = holder.getPosition();
        // For example, with row 2 open, swiping row 5 queues 2 for redraw. A first swipe queues
        // -1, which the flush skips, and swiping the open row again queues nothing.
        if (swipedPosition != position) {
            recoverQueue.add(swipedPosition);
        }
        swipedPosition = position;
        flushRecoverQueue();
    }
}
