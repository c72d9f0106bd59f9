/*
 * Handles the buttons of the notification day-and-time screen, with the action number picking the
 * branch. 0 closes the screen, and 1 opens the system notification settings. 2 and 3 step the hour
 * down or up with wrap-around, while 4 and 5 switch to AM or PM. Any other value stores the seven
 * weekday checkboxes and the hour, then closes. Hour changes edit activity.atHour and
 * activity.isAM directly and then call refreshTimeDisplay, so the shown time matches the two
 * fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ralsatec.shoppinglist8.SetNotiDateTimeActivity;

import notification.NotificationPreferences;

import storage.PrefsStore;

import timber.log.Timber;

// SetNotiDateTimeActivity
public final class SetNotiDateTimeClickListener implements View.OnClickListener{

    /**
     * Set at construction and never changed, so each listener instance serves exactly one button.
     */
    public final int action;
    public final SetNotiDateTimeActivity activity;

    public SetNotiDateTimeClickListener(SetNotiDateTimeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                // 0: close the screen.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
                break;
                case 1: {

    Timber.d("openNotificationSettings: ---------------------------------------------------");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ");
    Timber.d("openNotificationSettings: ---------------------------------------------------");

                Intent intent = new Intent();
                // From Android O the settings screen takes the package in EXTRA_APP_PACKAGE; older
                // versions get app_package and app_uid instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                }
                // Launched through notificationSettingsLauncher; the screen stays open while the
                // settings are shown.
                activity.notificationSettingsLauncher.launch(intent);
            }
            break;
            case 2: {
                // decrease the hour.
                int hour = activity.atHour;
                // atHour runs from 0 to 23, and stepping down from 0 wraps to 23 as PM. isAM is
                // true for hours below 12, so stepping 12 down to 11 counts as AM.
                if (hour > 0) {
                    hour = --activity.atHour;
                    if (hour >= 12) {
                        activity.isAM = false;
                    } else {
                        activity.isAM = true;
                    }
                } else {
                    activity.atHour = 23;
                    activity.isAM = false;
                }
                activity.refreshTimeDisplay();
            }
            break;
            case 3: {
                // increase the hour.
                int hour = activity.atHour;
                // Stepping up from 23 wraps to 0 as AM. Stepping 11 up to 12 switches to PM.
                if (hour < 23) {
                    hour = ++activity.atHour;
                    if (hour >= 12) {
                        activity.isAM = false;
                    } else {
                        activity.isAM = true;
                    }
                } else {
                    activity.atHour = 0;
                    activity.isAM = true;
                }
                activity.refreshTimeDisplay();
            }
            break;
            case 4: {
                // switch to AM.
                activity.isAM = true;
                int hour = activity.atHour;
                // Only hours from 12 move down, for example 15 becomes 3 and 12 becomes 0.
                if (hour >= 12) {
                    activity.atHour = hour - 12;
                }
                activity.refreshTimeDisplay();
            }
            break;
            case 5: {
                // switch to PM.
                activity.isAM = false;
                int hour = activity.atHour;
                // Only hours below 12 move up; for example, 3 becomes 15 and 0 becomes 12.
                if (hour < 12) {
                    activity.atHour = hour + 12;
                }
                activity.refreshTimeDisplay();
            }
            break;
            default: {
                // save the weekdays and the hour.
                NotificationPreferences prefs = activity.prefs;
                // Each weekday checkbox from 0 to 6 is written under the key with the same index,
                // using the context held by activity.prefs; readers must use the same key strings.
                Context context = prefs.context;
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_0", activity.weekdayCheckBox0.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_1", activity.weekdayCheckBox1.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_2", activity.weekdayCheckBox2.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_3", activity.weekdayCheckBox3.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_4", activity.weekdayCheckBox4.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_5", activity.weekdayCheckBox5.isChecked());
                PrefsStore.putBoolean(context, "PERFERENCES_WEEKDAY_6", activity.weekdayCheckBox6.isChecked());

                // The hour is stored in its 0 to 23 form; isAM is not stored, since it follows
                // from atHour being 12 or more.
                PrefsStore.putInt(activity.atHour, context, "PERFERENCES_AT_HOUR");

                // Saving returns the same result code, RESULT_CANCELED, as closing.
                activity.setResult(Activity.RESULT_CANCELED, new Intent());
                activity.finish();
                break;
            }
        }
    }
}
