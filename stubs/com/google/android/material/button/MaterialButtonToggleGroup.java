// Stand-in for Material's MaterialButtonToggleGroup: a LinearLayout of toggle buttons (type only).
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
