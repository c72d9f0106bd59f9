/*
 * On each run, checks the current weekday and hour against the saved reminder preferences. It
 * posts the reminder notification only when the weekday is chosen and the hour matches the saved
 * one. Otherwise it returns without doing anything. This class schedules nothing itself; it only
 * decides whether to notify on each run. Tapping the notification opens SplashActivity.
 */
package worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralsatec.shoppinglist8.R;
import com.ralsatec.shoppinglist8.SplashActivity;

import java.util.Calendar;

import storage.PrefsStore;

import work.Worker;

/**
 * The periodic work: posts the shopping reminder when it runs within the saved hour on a chosen
 * weekday (PERFERENCES_WEEKDAY_0 is Monday, 6 Sunday; by default Saturday and Sunday at 10).
 */
public final class PeriodicWorkSetup extends Worker {
    public static final String TAG = "CKH_PeriodicWorkSetup";
    public static final String CHANNEL = "reminder";
    public static final int NOTIFICATION_ID = 1;

    public PeriodicWorkSetup(Context context) {
        super(context);
    }

    @Override
    public void doWork() {
        SharedPreferences preferences = context.getSharedPreferences(PrefsStore.FILE, Context.MODE_PRIVATE);
        Calendar now = Calendar.getInstance();
        // Calendar counts 1 for Sunday up to 7 for Saturday. Adding 5 modulo 7 maps Monday (2) to
        // 0, Saturday (7) to 12 % 7 = 5 and Sunday (1) to 6.
        int weekday = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int hour = preferences.getInt("PERFERENCES_AT_HOUR", 10);
        // With no saved value, only 5 and 6 (the weekend) count as chosen.
        boolean chosen = preferences.getBoolean("PERFERENCES_WEEKDAY_" + weekday, weekday >= 5);
        Log.d(TAG, "doWork(): weekday " + weekday + " chosen " + chosen + ", hour " + now.get(Calendar.HOUR_OF_DAY) + " of " + hour);
        // Only an exact hour match passes, so a run at 10:59 with hour 10 notifies but a run at
        // 11:00 does not.
        if (!chosen || now.get(Calendar.HOUR_OF_DAY) != hour) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists keeps that channel, so doing it on every run
        // is harmless. NotificationChannel needs API 26.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // Android 12 and later require a PendingIntent to declare mutability, and this one is
        // immutable.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id makes a second reminder within the same hour replace the first one instead
        // of stacking, and auto-cancel removes it once tapped.
        manager.notify(NOTIFICATION_ID, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
