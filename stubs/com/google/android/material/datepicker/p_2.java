// Stand-in for a Material enum-ordinal helper: maps a 1-based constant to its 0-based index.
package com.google.android.material.datepicker;

public final class p_2 {
    public static int b(int constant) {
        return constant - 1;
    }
}
