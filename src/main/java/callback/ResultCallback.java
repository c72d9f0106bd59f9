package callback;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The results of the screens' launches: 24 returns from the notification settings opened by the
 * reminder settings, 22 and 18 from those opened by the rationale screen.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        Log.d("CKH_ResultCallback", kind + " " + target.getClass().getSimpleName() + " resultCode: " + ((ActivityResult) result).resultCode);
    }
}
