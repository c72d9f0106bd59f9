// Stand-in for ItemTouchHelper's RecoverAnimation (not the real library): moves a released row to its end place.
package touch;

import android.animation.ValueAnimator;

import recyclerview.ViewHolder;

public final class PendingAnimation {
    public final ViewHolder holder;
    public final ValueAnimator animator;
    public float dX;

    public PendingAnimation(ViewHolder holder, float from, float to) {
        this.holder = holder;
        this.dX = from;
        this.animator = ValueAnimator.ofFloat(from, to).setDuration(150);
        animator.addUpdateListener(a -> {
            dX = (Float) a.getAnimatedValue();
            holder.itemView.invalidate();
        });
    }
}
