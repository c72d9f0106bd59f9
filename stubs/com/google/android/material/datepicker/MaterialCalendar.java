// Stand-in for Material's calendar picker (small replacement): its selector mode (1 day, 2 year).
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
