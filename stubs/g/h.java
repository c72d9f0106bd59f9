// Stand-in for AppCompat's AppCompatActivity (not the real library): an Activity that registers activity-result launchers.
package g;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.c_2;
import androidx.fragment.app.A_2;

import java.util.ArrayList;

public class h extends Activity {
    public final ArrayList<c_2> launchers = new ArrayList<>();

    /** Registers a launcher; its result comes back to the callback through the contract. */
    public final c_2 k(A_2 contract, ActivityResultCallback callback) {
        c_2 launcher = new c_2(this, 0xA000 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (c_2 launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
            }
        }
    }
}
