// Stand-in for Material's BottomSheetBehavior: the inset flags/values and the peek-height update.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int w_3; // top inset
    public int v;   // bottom system-window inset
    public int m;   // gesture bottom inset
    public boolean o, p, q; // padding applies: bottom, left, right
    public boolean s, t, u; // margin applies: left, right, top
    public int peekHeight;
    public int calculatedPeekHeight;

    // Peek height = base peek height lifted above the bottom inset and the gesture area.
    public void I() {
        calculatedPeekHeight = peekHeight + v + m;
    }
}
