package screen;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

/**
 * Keeps a screen's root layout clear of the system bars. As a result callback it only logs the
 * result of a launch whose outcome the screen does not need.
 */
public final class ScreenHelper implements ActivityResultCallback {
    public static final ScreenHelper instance = new ScreenHelper();

    public static ScreenHelper getInstance() {
        return instance;
    }

    public void setupRootLayout(Activity activity, View root) {
        root.setFitsSystemWindows(true);
        root.requestApplyInsets();
    }

    @Override
    public void onActivityResult(Object result) {
        Log.d("CKH_ScreenHelper", "result: " + result);
    }
}
