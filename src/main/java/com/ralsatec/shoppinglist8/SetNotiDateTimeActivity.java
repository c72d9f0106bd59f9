/*
 * Lets the user choose the weekdays and the hour at which a notification fires. onCreate reads the
 * stored hour from a private SharedPreferences file and the seven weekday flags through
 * NotificationPreferences, then wires the views, sending save, cancel, settings and the hour and
 * AM/PM controls to SetNotiDateTimeClickListener with distinct action codes. The hour is held in
 * atHour in 24-hour form with isAM derived from it, and refreshTimeDisplay turns those two fields
 * into the AM/PM highlight and the 12-hour text. Two activity result launchers are registered as
 * the object is constructed.
 */
package com.ralsatec.shoppinglist8;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContract;

import callback.ResultCallback;

import com.ralsatec.base.ui.MyPictureButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SetNotiDateTimeClickListener;
import app.ui.WeekdayToggleListener;

import timber.log.Timber;

import notification.NotificationPreferences;

import screen.ScreenHelper;

import titlebar.TitleBar;
import titlebar.TitleBarHandler;

public class SetNotiDateTimeActivity extends AppCompatActivity {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public NotificationPreferences prefs;

    public SetNotiDateTimeActivity activity = null;

    public TitleBar titleBar = null;
    public MyPictureButton saveButton = null, cancelButton = null;

    public CheckBox everyDayCheckBox = null;
    public CheckBox weekdayCheckBox0 = null;
    public CheckBox weekdayCheckBox1 = null;
    public CheckBox weekdayCheckBox2 = null;
    public CheckBox weekdayCheckBox3 = null;
    public CheckBox weekdayCheckBox4 = null;
    public CheckBox weekdayCheckBox5 = null;
    public CheckBox weekdayCheckBox6 = null;
    public Button hourMinusButton = null;
    public Button hourPlusButton = null;
    public Button amButton = null;
    public Button pmButton = null;
    public EditText hourInput = null;

    /**
     * The defaults agree with each other, since 10 is before noon, and both are overwritten in
     * onCreate from the stored hour.
     */
    public boolean isAM = true;
    public int atHour = 10;

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it reaches the STARTED state as the Activity Result API requires;
     * results go to a ResultCallback given 24 and this activity.
     */
    public final ActivityResultLauncher notificationSettingsLauncher = registerForActivityResult(new ActivityResultContract(2), new ResultCallback(24, this));

    /**
     * Registered with the same timing; its results are passed to a new ScreenHelper instance.
     */
    public final ActivityResultLauncher permissionRequestLauncher = registerForActivityResult(new ActivityResultContract(2), new ScreenHelper());

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        Timber.d("%s.onCreate() ", getClass().getSimpleName());
        setContentView(R.layout.activity_set_noti_date_time);
        ConstraintLayout rootView = findViewById(R.id.top);
        ScreenHelper.getInstance().setupRootLayout(activity, rootView);

        titleBar = new TitleBar(activity, "Set Notification Datetime");
        titleBar.setup();

        new TitleBarHandler(activity, titleBar);

        prefs = new NotificationPreferences(activity);
        // The hour is stored in 24-hour form under this key and defaults to 10 when nothing has
        // been saved.
        atHour = activity.getSharedPreferences(
                "com.example.preference_file_key" + "Shopping List", Context.MODE_PRIVATE
        ).getInt("PERFERENCES_AT_HOUR", 10);
        // Noon and later count as PM, so 12 through 23 set isAM false and 0 through 11 set it
        // true.
        if (atHour >= 12) {
            isAM = false;
        } else {
            isAM = true;
        }
        Timber.d("onCreate: atHour=" + atHour + "   isAM=" + isAM);

        everyDayCheckBox = findViewById(R.id.weekday_all);
        weekdayCheckBox0 = findViewById(R.id.weekday_0);
        weekdayCheckBox1 = findViewById(R.id.weekday_1);
        weekdayCheckBox2 = findViewById(R.id.weekday_2);
        weekdayCheckBox3 = findViewById(R.id.weekday_3);
        weekdayCheckBox4 = findViewById(R.id.weekday_4);
        weekdayCheckBox5 = findViewById(R.id.weekday_5);
        weekdayCheckBox6 = findViewById(R.id.weekday_6);
        // Each weekday box shows its stored flag; with nothing saved, only boxes 5 and 6 start
        // checked.
        weekdayCheckBox0.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_0", false));
        weekdayCheckBox1.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_1", false));
        weekdayCheckBox2.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_2", false));
        weekdayCheckBox3.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_3", false));
        weekdayCheckBox4.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_4", false));
        weekdayCheckBox5.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_5", true));
        weekdayCheckBox6.setChecked(prefs.store.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_6", true));

        hourMinusButton = findViewById(R.id.hour_down_button);
        hourPlusButton = findViewById(R.id.hour_up_button);
        amButton = findViewById(R.id.am_button);
        pmButton = findViewById(R.id.pm_button);
        hourInput = findViewById(R.id.hour_input);
        cancelButton = findViewById(R.id.noti_cancel_button);
        saveButton = findViewById(R.id.noti_save_button);

        cancelButton.setImageResources(R.drawable.noti_cancel_normal, R.drawable.noti_cancel_pressed);
        saveButton.setImageResources(R.drawable.noti_save_normal, R.drawable.noti_save_pressed);

        // Action codes for the shared listener class: 0 cancel, 1 the settings button, 2 and 3
        // hour down and up, 4 and 5 AM and PM, 6 save.
        cancelButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 0));
        findViewById(R.id.noti_settings_button).setOnClickListener(new SetNotiDateTimeClickListener(this, 1));
        cancelButton.refresh();
        saveButton.refresh();

        // The every-day box gets its own listener and is not set from stored preferences here.
        everyDayCheckBox.setOnCheckedChangeListener(new WeekdayToggleListener(this));
        hourMinusButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 2));
        hourPlusButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 3));
        amButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 4));
        pmButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 5));
        saveButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 6));

        // Called last because it dereferences amButton, pmButton and hourInput, which are only
        // assigned by the lookups above; it draws the loaded hour and AM/PM state once.
        refreshTimeDisplay();
    }

    /**
     * Reads only isAM and atHour, so any change to those fields shows on screen only when this is
     * called again.
     */
    public final void refreshTimeDisplay() {
        // Highlight the selected AM/PM button
        if (isAM) {
            amButton.setTextColor(activity.getResources().getColor(R.color.time_selected, null));
            pmButton.setTextColor(activity.getResources().getColor(R.color.time_unselected, null));
        } else {
            amButton.setTextColor(activity.getResources().getColor(R.color.time_unselected, null));
            pmButton.setTextColor(activity.getResources().getColor(R.color.time_selected, null));
        }

        // Update the hour display in 12-hour format, where 0 (midnight) shows as 12
        if (atHour == 0) {
            hourInput.setText("12");
        } else if (atHour <= 12) {
            hourInput.setText(Integer.toString(atHour));
        } else {
            hourInput.setText(Integer.toString(atHour - 12));
        }

    }
}
