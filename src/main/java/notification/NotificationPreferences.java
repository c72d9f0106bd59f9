package notification;

import android.content.Context;
import android.content.SharedPreferences;

import helper.DateFormats;

import java.util.Date;

import storage.PrefsStore;

/**
 * The reminder settings, and the date of the last notification permission request.
 */
public final class NotificationPreferences {
    public static final String TAG = "CKH_NotificationPreferences";
    public static boolean canRequestPermission = true;

    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final PrefsStore store = new PrefsStore();

    public NotificationPreferences(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PrefsStore.FILE, Context.MODE_PRIVATE);
    }

    /** Records today as the date of the last request, where the grocery screen's 7-day check reads it. */
    public void recordRequestDate() {
        context.getSharedPreferences("com.ckh.preference_file_keyShopping List", Context.MODE_PRIVATE).edit()
                .putString("PERFERENCES_LAST_PERMISSION_REQUEST_DENIES", DateFormats.dateFormat.format(new Date()))
                .apply();
    }
}
