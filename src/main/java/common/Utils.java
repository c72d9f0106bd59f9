/*
 * Shows a string resource as a short-duration toast.
 */
package common;

import android.content.Context;
import android.widget.Toast;

public final class Utils {
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
