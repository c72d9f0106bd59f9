/*
 * Holds the context, text and duration and shows a Toast when run, so it can be passed anywhere a
 * Runnable is accepted, such as a Handler post.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast when run.
 */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;
    public final int duration;

    public ToastRunnable(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, duration).show();
    }
}
