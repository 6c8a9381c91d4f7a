// Stand-in for AppLovin MAX's MaxNativeAdView: a plain placeholder view reading "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        addView(label);
    }
}
