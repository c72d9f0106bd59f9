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

/**
 * Screen for the daily notification hour (0–23, shown as 12-hour time with AM/PM) and the weekdays
 * it applies to.
 */
public class SetNotiDateTimeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public NotificationPreferences prefs;

    public SetNotiDateTimeActivity activity = null;

    public TitleBar titleBar = null;
    public MyPictureButton cancelButton = null, saveButton = null;

    public CheckBox enableCheckBox = null;
    public CheckBox weekdayCheckBox0 = null;
    public CheckBox weekdayCheckBox1 = null;
    public CheckBox weekdayCheckBox2 = null;
    public CheckBox weekdayCheckBox3 = null;
    public CheckBox weekdayCheckBox4 = null;
    public CheckBox weekdayCheckBox5 = null;
    public CheckBox weekdayCheckBox6 = null;
    public Button hourPlusButton = null;
    public Button hourMinusButton = null;
    public Button amButton = null;
    public Button pmButton = null;
    public EditText hourInput = null;

    public boolean isAM = true;
    public int atHour = 10;

    public final ActivityResultLauncher timePickerLauncher = registerForActivityResult(new ActivityResultContract(2), new ResultCallback(24, this));

    public final ActivityResultLauncher permissionRequestLauncher = registerForActivityResult(new ActivityResultContract(2), new ScreenHelper());

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        Timber.d("%s.onCreate() ", getClass().getSimpleName());
        setContentView(2131492894);
        ConstraintLayout rootView = findViewById(2131296743);
        ScreenHelper.getInstance().setupRootLayout(activity, rootView);

        titleBar = new TitleBar(activity, "Set Notification Datetime");
        titleBar.setup();

        new TitleBarHandler(activity, titleBar);

        prefs = new NotificationPreferences(activity);
        // The file name and the misspelled "PERFERENCES_" keys must stay as they are, or
        // previously saved values are no longer found. 10 is used when nothing is stored.
        atHour = activity.getSharedPreferences(
                "com.example.preference_file_key" + "Shopping List", Context.MODE_PRIVATE
        ).getInt("PERFERENCES_AT_HOUR", 10);
        // Hours 12–23 count as PM and 0–11 as AM. For example, 15 gives isAM = false.
        if (atHour >= 12) {
            isAM = false;
        } else {
            isAM = true;
        }
        Timber.d("onCreate: atHour=" + atHour + "   isAM=" + isAM);

        enableCheckBox = findViewById(2131296390);
        weekdayCheckBox0 = findViewById(2131296383);
        weekdayCheckBox1 = findViewById(2131296384);
        weekdayCheckBox2 = findViewById(2131296385);
        weekdayCheckBox3 = findViewById(2131296386);
        weekdayCheckBox4 = findViewById(2131296387);
        weekdayCheckBox5 = findViewById(2131296388);
        weekdayCheckBox6 = findViewById(2131296389);
        // Only weekdays 5 and 6 default to checked when nothing has been saved.
        weekdayCheckBox0.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_0", false));
        weekdayCheckBox1.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_1", false));
        weekdayCheckBox2.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_2", false));
        weekdayCheckBox3.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_3", false));
        weekdayCheckBox4.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_4", false));
        weekdayCheckBox5.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_5", true));
        weekdayCheckBox6.setChecked(prefs.preferenceUtils.getBoolean(prefs.sharedPreferences, "PERFERENCES_WEEKDAY_6", true));

        hourPlusButton = findViewById(2131296372);
        hourMinusButton = findViewById(2131296373);
        amButton = findViewById(2131296371);
        pmButton = findViewById(2131296374);
        hourInput = findViewById(2131296476);
        saveButton = findViewById(2131296375);
        cancelButton = findViewById(2131296376);

        saveButton.setImageResources(2131165346, 2131165347);
        cancelButton.setImageResources(2131165344, 2131165345);

        saveButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 0));
        findViewById(R.id.noti_settings_button).setOnClickListener(new SetNotiDateTimeClickListener(this, 1));
        saveButton.refresh();
        cancelButton.refresh();

        enableCheckBox.setOnCheckedChangeListener(new WeekdayToggleListener(this));
        hourPlusButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 2));
        hourMinusButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 3));
        amButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 4));
        pmButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 5));
        cancelButton.setOnClickListener(new SetNotiDateTimeClickListener(this, 6));

        // Runs last because it needs amButton, pmButton and hourInput to be bound.
        refreshTimeDisplay();
    }

    /**
     * Redraws the AM/PM highlight and the hour field from isAM and atHour.
     */
    public final void refreshTimeDisplay() {
        // Highlight the selected AM/PM button
        if (isAM) {
            amButton.setTextColor(activity.getResources().getColor(2131035338, null));
            pmButton.setTextColor(activity.getResources().getColor(2131034362, null));
        } else {
            amButton.setTextColor(activity.getResources().getColor(2131034362, null));
            pmButton.setTextColor(activity.getResources().getColor(2131035338, null));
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
