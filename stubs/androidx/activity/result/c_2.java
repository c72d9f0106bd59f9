// Stand-in for AndroidX Activity's ActivityResultLauncher (not the real library): starts the activity for a result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.A_2;

public final class c_2 {
    public final Activity activity;
    public final int requestCode;
    public final A_2 contract;
    public final ActivityResultCallback callback;

    public c_2(Activity activity, int requestCode, A_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
