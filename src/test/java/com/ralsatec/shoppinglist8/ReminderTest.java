/*
 * Checks the reminder settings screen, the rationale screen, the periodic reminder work and the
 * boot receiver against the real shared preferences, notification manager and work scheduler.
 * Settings live in a preference file under PERFERENCES_AT_HOUR and PERFERENCES_WEEKDAY_n keys. The
 * rationale screen writes its date into the file the grocery check reads. doWork reads the
 * settings to decide whether to post a notification. The scheduler's status table shows how many
 * times the reminder was enqueued.
 */
package com.ralsatec.shoppinglist8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.ralsatec.lib.noti.BootReceiver;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import workmanager.WorkScheduler;

/** Reminder settings, the rationale screen and the daily reminder, over the real preferences. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest extends AppTest {
    static SharedPreferences prefs(String file) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    static String hour(SetNotiDateTimeActivity activity) {
        return text(activity.getWindow().getDecorView(), R.id.hour_input);
    }

    static SetNotiDateTimeActivity openSettings() {
        ShoppingListActivity lists = start(ShoppingListActivity.class, null);
        lists.findViewById(R.id.title_bar_settings).performClick();
        return start(SetNotiDateTimeActivity.class, shadowOf(lists).getNextStartedActivity());
    }

    @Test
    public void settingsWrapTheHourAndSaveWhatTheyShowNextTime() {
        // Hour 23 is stored before the screen opens; on the 12-hour display it reads 11, and with
        // no weekday stored box 6 starts checked.
        prefs("com.example.preference_file_keyShopping List").edit().putInt("PERFERENCES_AT_HOUR", 23).commit();
        SetNotiDateTimeActivity settings = openSettings();
        assertEquals("11", hour(settings));
        assertTrue(((CheckBox) settings.findViewById(R.id.weekday_6)).isChecked());
        // Up from 23 wraps to 0 and switches to AM; down from 0 wraps back to 23.
        settings.findViewById(R.id.hour_up_button).performClick();
        assertEquals(0, settings.atHour);
        assertTrue(settings.isAM);
        settings.findViewById(R.id.hour_down_button).performClick();
        assertEquals(23, settings.atHour);
        // AM takes 12 off a PM hour (23 to 11) and PM adds it back.
        settings.findViewById(R.id.am_button).performClick();
        assertEquals(11, settings.atHour);
        settings.findViewById(R.id.pm_button).performClick();
        assertEquals(23, settings.atHour);
        // From 23, PM keeps 23, AM gives 11 and down gives 10, shown as "10".
        settings.findViewById(R.id.pm_button).performClick();
        settings.findViewById(R.id.am_button).performClick();
        settings.findViewById(R.id.hour_down_button).performClick();
        assertEquals("10", hour(settings));
        ((CheckBox) settings.findViewById(R.id.weekday_all)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.weekday_all)).setChecked(false);
        ((CheckBox) settings.findViewById(R.id.weekday_2)).setChecked(true);
        // Turning every weekday on then off clears all boxes, so only weekday 2 is saved; save
        // finishes the screen and stores what it shows.
        settings.findViewById(R.id.noti_save_button).performClick();
        assertTrue(settings.isFinishing());
        SetNotiDateTimeActivity again = start(SetNotiDateTimeActivity.class, null);
        assertEquals(10, again.atHour);
        assertTrue(((CheckBox) again.findViewById(R.id.weekday_2)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.weekday_6)).isChecked());
        // An hour change followed by cancel finishes without saving, so a new screen still reads
        // 10.
        again.findViewById(R.id.hour_up_button).performClick();
        again.findViewById(R.id.noti_cancel_button).performClick();
        assertTrue(again.isFinishing());
        assertEquals(10, start(SetNotiDateTimeActivity.class, null).atHour);
    }

    @Test
    public void notificationSettingsControlsOpenTheAppsSettings() {
        SetNotiDateTimeActivity settings = start(SetNotiDateTimeActivity.class, null);
        // The button opens the system notification settings page for this app's package.
        settings.findViewById(R.id.noti_settings_button).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(settings.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        ShowRequestNotiRationaleActivity rationale = start(ShowRequestNotiRationaleActivity.class, null);
        // The rationale's cancel button leads to the same settings page.
        rationale.findViewById(R.id.show_request_notification_rationale_cancel_button).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(rationale).getNextStartedActivity().getAction());
    }

    @Test
    public void rationaleOkRecordsTheRequestWhereTheGroceryCheckReadsIt() {
        ShowRequestNotiRationaleActivity rationale = start(ShowRequestNotiRationaleActivity.class, null);
        rationale.findViewById(R.id.show_request_notification_rationale_ok_button).performClick();
        assertTrue(rationale.isFinishing());
        // The OK button writes the current date under the key the grocery screen reads before it
        // prompts again.
        String date = prefs("com.ckh.preference_file_keyShopping List").getString("PERFERENCES_LAST_PERMISSION_REQUEST_DENIES", "");
        // Only the first ten characters of each formatted string are compared, so whatever follows
        // them may differ between the two calls.
        assertEquals(helper.DateFormats.dateFormat.format(new java.util.Date()).substring(0, 10), date.substring(0, 10));
    }

    static int posted() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().size();
    }

    @Test
    public void reminderIsEnqueuedOnceAndPostsOnlyAtTheChosenHourAndDay() {
        Calendar now = Calendar.getInstance();
        // Calendar counts Sunday as 1 through Saturday as 7; adding 5 mod 7 turns Monday into 0
        // and Sunday into 6, the index used in the weekday keys.
        int weekday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        prefs("com.example.preference_file_keyShopping List").edit().putInt("PERFERENCES_AT_HOUR", now.get(Calendar.HOUR_OF_DAY))
                .putBoolean("PERFERENCES_WEEKDAY_" + weekday, true).commit();
        // Starting the lists screen twice must leave one enqueued reminder, and with today and
        // this hour chosen exactly one notification is posted.
        start(ShoppingListActivity.class, null);
        start(ShoppingListActivity.class, null);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, WorkScheduler.getInstance(app).database.statuses().size());
        assertEquals(1, posted());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.reminder_text), notification.extras.getString(Notification.EXTRA_TEXT));
        app.getSystemService(NotificationManager.class).cancelAll();
        prefs("com.example.preference_file_keyShopping List").edit().putBoolean("PERFERENCES_WEEKDAY_" + weekday, false).commit();
        // With today's weekday unset, this run posts nothing.
        new worker.PeriodicWorkSetup(app).doWork();
        prefs("com.example.preference_file_keyShopping List").edit().putBoolean("PERFERENCES_WEEKDAY_" + weekday, true)
                .putInt("PERFERENCES_AT_HOUR", (now.get(Calendar.HOUR_OF_DAY) + 1) % 24).commit();
        // With the day set but the hour one ahead (23 wraps to 0), the run still posts nothing;
        // the final count covers both runs.
        new worker.PeriodicWorkSetup(app).doWork();
        assertEquals(0, posted());
    }

    @Test
    public void bootPutsTheReminderBack() {
        Application app = RuntimeEnvironment.getApplication();
        // An unrelated broadcast enqueues nothing; boot-completed does, and two boots still leave
        // a single entry.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertEquals(0, WorkScheduler.getInstance(app).database.statuses().size());
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, WorkScheduler.getInstance(app).database.statuses().size());
        // Opening the app after boot reuses that entry rather than adding a second.
        start(ShoppingListActivity.class, null);
        assertEquals(1, WorkScheduler.getInstance(app).database.statuses().size());
        // The receiver component stays enabled, so later boots still reach it.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, BootReceiver.class)));
    }
}
