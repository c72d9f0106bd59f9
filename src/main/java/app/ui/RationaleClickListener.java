/*
 * Handles taps on the notification rationale screen, with the action number fixed at construction
 * choosing the branch. It works only through the activity: its context for the preferences, its
 * own result and finish calls, and its requestLauncher for opening the system settings.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.ralsatec.shoppinglist8.ShowRequestNotiRationaleActivity;

import notification.NotificationPreferences;

import timber.log.Timber;

/**
 * Action 0 records the request date in the notification preferences and closes with
 * RESULT_CANCELED. Any other action opens this app's notification settings.
 */
public final class RationaleClickListener implements View.OnClickListener{

    /**
     * Set at construction; 0 takes the record-and-close branch.
     */
    public final int action;
    public final ShowRequestNotiRationaleActivity activity;

    public RationaleClickListener(ShowRequestNotiRationaleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // recordRequestDate() runs on a new NotificationPreferences built from the activity
                // context before the screen finishes.
                new NotificationPreferences(activity.activity).recordRequestDate();
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
                break;
            default: {
                Timber.d("openNotificationSettings: ---------------------------------------------------");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");
                Timber.d("openNotificationSettings: ");

                Intent intent = new Intent();
                // From Android O the settings screen takes the package in EXTRA_APP_PACKAGE;
                // before that, it is sent as the app_package and app_uid extras. Both branches use
                // the same action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                }
                // The launch goes through the activity's requestLauncher, so its outcome arrives
                // at that launcher's callback; this screen is not finished here.
                activity.requestLauncher.launch(intent);
            }
            break;
        }
    }
}
