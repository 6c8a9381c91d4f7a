// Stand-in for Material's date picker calendar holder: tracks the selector mode (1 = day, 2 = year).
package com.google.android.material.datepicker;

public class r_2 {
    public int Y;

    public void O(int mode) {
        Y = mode;
    }
}
