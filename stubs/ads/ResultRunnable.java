// Stand-in for the ad SDK's main-thread result task (not the real SDK): kind 5 sets an overlay task's drawable as window background.
package ads;

import android.graphics.drawable.Drawable;

import app.view.BackgroundTask;
import app.view.OverlayScreen;

public final class ResultRunnable implements Runnable {
    public final Object a;
    public final int kind;
    public final Object c;

    public ResultRunnable(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((OverlayScreen) ((BackgroundTask) a).payload).activity.getWindow().setBackgroundDrawable((Drawable) c);
        }
    }
}
