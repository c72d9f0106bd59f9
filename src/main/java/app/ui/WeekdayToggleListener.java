/*
 * Works as a select-all toggle for the weekday checkboxes. Checking the button it listens on
 * checks all seven weekday boxes on the activity, and unchecking it clears all seven.
 */
package app.ui;

import android.widget.CompoundButton;

import com.ralsatec.shoppinglist8.SetNotiDateTimeActivity;

public final class WeekdayToggleListener implements CompoundButton.OnCheckedChangeListener{

    public WeekdayToggleListener(SetNotiDateTimeActivity activity) {
        this.activity = activity;
    }

    /**
     * Activity whose weekdayCheckBox0 to weekdayCheckBox6 fields are set on each change.
     */
    public final SetNotiDateTimeActivity activity;

    @Override // CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // Only the new checked state is read; the changed button itself is ignored, and boxes
        // already in that state stay as they are.
        if (isChecked) {
            activity.weekdayCheckBox0.setChecked(true);
            activity.weekdayCheckBox1.setChecked(true);
            activity.weekdayCheckBox2.setChecked(true);
            activity.weekdayCheckBox3.setChecked(true);
            activity.weekdayCheckBox4.setChecked(true);
            activity.weekdayCheckBox5.setChecked(true);
            activity.weekdayCheckBox6.setChecked(true);
        } else {
            activity.weekdayCheckBox0.setChecked(false);
            activity.weekdayCheckBox1.setChecked(false);
            activity.weekdayCheckBox2.setChecked(false);
            activity.weekdayCheckBox3.setChecked(false);
            activity.weekdayCheckBox4.setChecked(false);
            activity.weekdayCheckBox5.setChecked(false);
            activity.weekdayCheckBox6.setChecked(false);
        }
    }
}
