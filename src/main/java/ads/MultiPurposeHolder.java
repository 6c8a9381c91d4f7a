/*
 * Packs several unrelated helpers into one class. Each constructor records a kind number and puts
 * what it needs into the untyped holder and owner fields. Each method then casts those fields to
 * the types its matching constructor stored, so a method works only on instances whose fields hold
 * those types. The roles are bottom-sheet window-insets handling, a key=value toString builder, a
 * cached availability lookup, an app set id client, a fallback banner, and listener registration.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.R;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import appset.AppSetClientFactory;
import appset.AppSetIdClientImpl;
import availability.AvailabilityChecker;
import availability.AvailabilityService;
import bottomsheet.BottomSheetInsetsCallback;
import callbacks.HolderCallback;
import delegates.StateDelegate;
import registry.ListenerRegistry;
import viewutils.LayoutDirectionHelper;
import viewutils.PaddingSnapshot;

public final class MultiPurposeHolder implements BannerListener, AppSetIdClient, OnApplyWindowInsetsListener {

    /**
     * Set once by each constructor: 0 banner, 2 toString builder, 3 availability cache, 4 app set
     * id, 5 state delegates, 6 insets, 10 listener registry. The int constructor takes any value.
     * Only toString reads it.
     */
    public final int kind;
    public Object holder;
    public Object owner;

    public MultiPurposeHolder() {
        kind = 3;
        holder = new SparseIntArray();
        owner = AvailabilityService.INSTANCE;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Needs an instance from the kind 6 constructor. The view must also have
        // MarginLayoutParams, or the cast below throws ClassCastException.
        BottomSheetInsetsCallback callback = (BottomSheetInsetsCallback) this.holder;
        PaddingSnapshot padding = (PaddingSnapshot) owner;

        // getClass() acts as a null check; a null callback throws NullPointerException here.
        callback.getClass();
        boolean rtl = LayoutDirectionHelper.isRtl(view);

        Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // Current padding stays as the value for each side whose flag below is off.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        BottomSheetBehavior behavior = callback.behavior;
        // The top system-bar inset is written to behavior.w_3 on every call, whatever the flags
        // say.
        behavior.w_3 = systemBarInsets.top;


        boolean bottomPaddingApplied = behavior.o;
        // Example: a 48px system-window bottom inset and a snapshot bottom of 16 give a bottom
        // padding of 64. The inset is also stored in behavior.v.
        if (bottomPaddingApplied) {
            behavior.v = windowInsets.getSystemWindowInsetBottom();
            paddingBottom = behavior.v + padding.bottom;
        }

        boolean leftPaddingApplied = behavior.p;
        if (leftPaddingApplied) {
            // In right-to-left layout the left edge is the end side. Example, left to right: start
            // 8 plus a left bar inset of 0 gives a left padding of 8.
            paddingLeft = (rtl ? padding.end : padding.start)
                    + systemBarInsets.left;
        }


        boolean rightPaddingApplied = behavior.q;
        if (rightPaddingApplied) {
            // Mirror of the left case. Left to right, end 12 plus a right inset of 24 gives 36.
            paddingRight = (!rtl ? padding.end : padding.start)
                    + systemBarInsets.right;
        }

        // Each margin is written only when it differs, and this flag records whether any did.
        // Unchanged insets therefore cause no setLayoutParams call and no new layout pass.
        boolean shouldRequestLayout = false;
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        boolean leftMarginApplied = behavior.s;
        if (leftMarginApplied && mlp.leftMargin != systemBarInsets.left) {
            mlp.leftMargin = systemBarInsets.left;
            shouldRequestLayout = true;
        }
        boolean rightMarginApplied = behavior.t;
        if (rightMarginApplied && mlp.rightMargin != systemBarInsets.right) {
            mlp.rightMargin = systemBarInsets.right;
            shouldRequestLayout = true;
        }

        boolean topMarginApplied = behavior.u;
        if (topMarginApplied && mlp.topMargin != systemBarInsets.top) {
            mlp.topMargin = systemBarInsets.top;
            shouldRequestLayout = true;
        }

        if (shouldRequestLayout) {
            view.setLayoutParams(mlp);
        }

        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        boolean applyScrimMargin = callback.applyGestureInset;
        if (applyScrimMargin) {
            behavior.m = gestureInsets.bottom;
        }
        // behavior.I() runs only when behavior.v or behavior.m was just written. A change to w_3
        // alone does not trigger it.
        if (bottomPaddingApplied || applyScrimMargin) {
            behavior.I();
        }
        return windowInsets;
    }


    /**
     * Used by the kind 2 toString builder. The value comes first and the name second, so
     * addParam(5, "count") appends "count=5". A null value becomes "null".
     */
    public void addParam(Object obj, String str) {
        List<String> params = (List<String>) holder;
        String valueOf = String.valueOf(obj);
        int length = valueOf.length();
        StringBuilder sb = new StringBuilder(length + 1 + str.length());
        sb.append(str);
        sb.append("=");
        sb.append(valueOf);
        params.add(sb.toString());
    }


    /**
     * Used by kind 10. Registers, with the registry held in owner, a HolderCallback that wraps
     * this instance.
     */
    public void registerListener() {
        ListenerRegistry provider = (ListenerRegistry) owner;
        provider.register(new HolderCallback(this));
    }

    /**
     * Used by kind 3. Returns the availability result for the client's required version, cached
     * per version. On a miss it returns 0 without asking the checker if a larger cached version
     * already maps to 0. Otherwise it queries owner. Either way the result is cached. Example:
     * cache {20:0} and required 15 give 0, and the cache becomes {15:0, 20:0}. Cache {10:0} and
     * required 15 query the checker.
     */
    public int resolveCachedValue(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);

        int requiredVersion = client.getRequiredVersion();

        int result = ((SparseIntArray) holder).get(requiredVersion, -1);

        // -1 is the miss marker, so a checker result of -1 is stored but looks like a miss and is
        // recomputed on the next call.
        if (result == -1) {
            result = 0;
            int i = 0;
            while (true) {
                if (i < ((SparseIntArray) holder).size()) {
                    int cachedVersion = ((SparseIntArray) holder).keyAt(i);
                    if (cachedVersion > requiredVersion) {
                        if (((SparseIntArray) holder).get(cachedVersion) == 0) {
                            break;
                        }
                    }
                    i++;
                } else {
                    result = -1;
                    break;
                }
            }

            if (result == -1) {
                result = ((AvailabilityChecker) owner).getAvailability(context, requiredVersion);
            }
            ((SparseIntArray) holder).put(requiredVersion, result);
        }
        return result;
    }


    @Override
    public Task getAppSetIdInfo() {
        // Used by kind 4. The returned task is the continuation through a DispatchHandler built
        // with this instance and 4, not the client's own task.
        Task appSetIdInfo = ((AppSetIdClient) holder).getAppSetIdInfo();
        return appSetIdInfo.continueWithTask(new DispatchHandler(this, 4));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Used by kind 0. When the banner in holder fails, builds a MaxAdView as a replacement for the
     * activity in owner. Nothing is attached here. BannerAdListener adds the view to adContainer
     * only once it loads.
     */
    @Override
    public void onFailedToReceiveAd(View view) {
        MainActivity activity = (MainActivity) owner;
        activity.getClass();
        MaxAdView adView = new MaxAdView("YOUR_AD_UNIT_ID", activity);
        adView.setListener(new BannerAdListener(activity, adView));

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        Resources resources = activity.getResources();
        // Height comes from the banner_height dimension resource, rounded to whole pixels for the
        // screen density.
        int heightPx = resources.getDimensionPixelSize(R.dimen.banner_height);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, heightPx, Gravity.BOTTOM);
        adView.setLayoutParams(lp);

        adView.setBackgroundColor(Color.WHITE);
        adView.loadAd();
    }

    @Override
    public void onImpression(View view) {

    }

    /**
     * Each received ad starts another load on the same banner held in holder.
     */
    @Override
    public void onReceiveAd(View view) {
        ((Banner) holder).loadAd();
    }

    @Override
    public String toString() {
        // Only kind 2 has a custom format. An owner of class Widget with params [a=1, b=2] prints
        // "Widget{a=1, b=2}", and with no params it prints "Widget{}".
        switch (kind) {
            case 2: {
                StringBuilder sb = new StringBuilder(100);
                sb.append(owner.getClass().getSimpleName());
                sb.append('{');
                List<String> params = (List<String>) holder;
                int size = params.size();
                for (int i = 0; i < size; i++) {
                    sb.append(params.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The getClass calls reject null delegates before they are stored.
     */
    public MultiPurposeHolder(StateDelegate stateListDelegate, StateDelegate defaultStateListDelegate) {
        kind = 5;
        stateListDelegate.getClass();
        defaultStateListDelegate.getClass();
        holder = stateListDelegate;
        owner = defaultStateListDelegate;
    }

    public MultiPurposeHolder(BottomSheetInsetsCallback parentChildTuple, PaddingSnapshot paddingInfo) {
        kind = 6;
        holder = parentChildTuple;
        owner = paddingInfo;
    }

    public MultiPurposeHolder(MainActivity activity, Banner banner) {
        kind = 0;
        owner = activity;
        holder = banner;
    }

    /**
     * owner is the object named in toString. holder starts as an empty list that addParam fills.
     */
    public MultiPurposeHolder(Object obj) {
        kind = 2;
        Preconditions.checkNotNull(obj);
        owner = obj;
        holder = new ArrayList();
    }

    public MultiPurposeHolder(ListenerRegistry provider) {
        kind = 10;
        owner = provider;
    }

    public MultiPurposeHolder(Context context) {
        kind = 4;
        AvailabilityChecker apiAvailability = AvailabilityChecker.INSTANCE;
        holder = new AppSetIdClientImpl(context, apiAvailability);
        owner = AppSetClientFactory.create(context);
    }

    /**
     * obj is never stored. Kind 11 gets an empty HashMap and a null owner. Any other kind gets a
     * DispatchHandler of 11 in holder and a DispatchHandler of 10 wrapping it in owner.
     */
    public MultiPurposeHolder(int kind, Object obj) {
        this.kind = kind;
        if (kind != 11) {
            holder = new DispatchHandler(11);
            owner = new DispatchHandler((DispatchHandler) holder, 10);
            return;
        }
        holder = new HashMap();
        owner = null;
    }
}
