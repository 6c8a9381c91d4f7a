/*
 * Bundles a bottom sheet's behaviour and a gesture-inset flag into one immutable value, so an
 * insets listener can hold both together.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What a bottom sheet's insets listener needs: its behaviour, and whether the gesture inset
 * applies.
 */
public final class BottomSheetInsetsCallback {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInset;

    public BottomSheetInsetsCallback(BottomSheetBehavior behavior, boolean applyGestureInset) {
        this.behavior = behavior;
        this.applyGestureInset = applyGestureInset;
    }
}
