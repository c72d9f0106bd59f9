// Stand-in for Material's calendar picker (small replacement): g0 is its selector mode (1 day, 2 year).
package com.google.android.material.datepicker;

public class k_2 {
    public int g0 = 1;

    public void G(int mode) {
        g0 = mode;
    }
}
