/*
 * Reports whether the view resolves to a right-to-left layout.
 */
package viewutils;

import android.view.View;

public final class LayoutDirectionHelper {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
