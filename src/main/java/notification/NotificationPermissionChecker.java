/*
 * Answers from the running platform version and the context's permission state.
 */
package notification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the app may post notifications; before Android 13 it always may.
 */
public final class NotificationPermissionChecker {
    public final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        // Before API 33 the check short-circuits and checkSelfPermission is not called; from API
        // 33 on, only a granted POST_NOTIFICATIONS gives true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
}
