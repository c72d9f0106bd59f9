// Stand-in for ItemTouchHelper (not the real library): a row followed by the finger sideways is swiped once
// it passes the callback's threshold (or is flung), and then stays open at the side until it is bound again.
package touch;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import recyclerview.ViewHolder;

/**
 * Handles swipes only: unlike ItemTouchHelper, there is no drag, getSwipeDirs applies to every row
 * rather than per-row movement flags, and there is no onDrawOver pass.
 */
public final class TouchHelper implements RecyclerView.Decoration, RecyclerView.ChildListener {
    public final TouchCallback callback;
    public RecyclerView recyclerView;
    public final TouchListener touchListener = new TouchListener(this);
    public final ArrayList recoverAnimations = new ArrayList();
    public ViewHolder selected;
    public ViewHolder candidate;
    public VelocityTracker velocityTracker;
    public HelperGestureListener gestureListener;
    public Object gestureDetector;
    public float escapeVelocity;
    public float maxVelocity;
    public int touchSlop;
    public float initialX;
    public float initialY;
    public float dX;

    public TouchHelper(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (Object item : recoverAnimations) {
            PendingAnimation animation = (PendingAnimation) item;
            callback.drawSwipeButtons(canvas, parent, animation.holder, animation.dX, 0f, 1, false);
        }
        if (selected != null) {
            callback.drawSwipeButtons(canvas, parent, selected, dX, 0f, 1, true);
        }
    }

    @Override
    public void onChildViewDetached(View view) {
        for (int index = recoverAnimations.size() - 1; index >= 0; index--) {
            PendingAnimation animation = (PendingAnimation) recoverAnimations.get(index);
            if (animation.holder.itemView == view) {
                animation.animator.cancel();
                recoverAnimations.remove(index);
                TouchCallback.resetView(animation.holder);
            }
        }
        if (selected != null && selected.itemView == view) {
            TouchCallback.resetView(selected);
            selected = null;
        }
    }

    /** Takes the gesture once it moves sideways past the touch slop in an allowed direction. */
    public boolean intercept(RecyclerView parent, MotionEvent event) {
        switch (event.getActionMasked()) {
            // A touch on a row that is still animating does not take that row up again here,
            // whereas ItemTouchHelper ends its recover animation and selects it anew.
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                candidate = parent.findHolderUnder(initialX, initialY);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (selected == null && candidate != null) {
                    float dx = event.getX() - initialX;
                    int direction = dx < 0 ? TouchCallback.LEFT : TouchCallback.RIGHT;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - initialY)
                            && (callback.getSwipeDirs() & direction) != 0) {
                        selected = candidate;
                        dX = 0f;
                    }
                }
                return selected != null;
            default:
                candidate = null;
                return false;
        }
    }

    /** Follows the finger, then on release swipes the row out or puts it back. */
    public void track(RecyclerView parent, MotionEvent event) {
        if (selected == null) {
            return;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            int dirs = callback.getSwipeDirs();
            dX = (dirs & TouchCallback.LEFT) == 0 ? Math.max(dx, 0f) : (dirs & TouchCallback.RIGHT) == 0 ? Math.min(dx, 0f) : dx;
            parent.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float velocity = 0f;
            if (velocityTracker != null) {
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                velocity = velocityTracker.getXVelocity();
            }
            int width = selected.itemView.getWidth();
            // Only the horizontal velocity is checked, and ACTION_CANCEL never swipes;
            // ItemTouchHelper also requires the sideways fling to beat the vertical one, and
            // applies the same check on cancel.
            boolean swiped = action == MotionEvent.ACTION_UP && dX != 0f
                    && (Math.abs(dX) >= width * callback.getSwipeThreshold() || (Math.abs(velocity) >= escapeVelocity && velocity * dX > 0));
            release(selected, swiped);
            selected = null;
        }
    }

    private void release(ViewHolder holder, boolean swiped) {
        int direction = dX < 0 ? TouchCallback.LEFT : TouchCallback.RIGHT;
        float end = swiped ? Math.signum(dX) * holder.itemView.getWidth() : 0f;
        PendingAnimation animation = new PendingAnimation(holder, dX, end);
        recoverAnimations.add(animation);
        animation.animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (cancelled) {
                    return;
                }
                if (swiped) {
                    callback.onSwiped(holder, direction);
                } else {
                    recoverAnimations.remove(animation);
                    TouchCallback.resetView(holder);
                }
                recyclerView.invalidate();
            }
        });
        animation.animator.start();
    }
}
