// Stand-in for StartApp's Banner: no network and no fill; each request posts onFailedToReceiveAd.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        reportNoFill();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportNoFill();
    }

    private void reportNoFill() {
        BannerListener current = listener;
        // onReceiveAd, onImpression and onClick are never called in this stub.
        if (current != null) new Handler(Looper.getMainLooper()).post(() -> current.onFailedToReceiveAd(this));
    }
}
