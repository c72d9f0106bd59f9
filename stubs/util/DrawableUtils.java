// Stand-in for AndroidX Core's ContextCompat.getDrawable (not the real library).
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
