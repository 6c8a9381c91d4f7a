/*
 * Tests MultiPurposeHolder's several roles under Robolectric: the app set ID from the fallback or
 * the installed services, window insets applied to a bottom sheet's view, toString with params,
 * the cached availability check, and listener registration. installServices fakes a Google Play
 * services package at a chosen version code so the availability checks see it.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import bottomsheet.BottomSheetInsetsCallback;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import registry.ListenerRegistry;
import viewutils.PaddingSnapshot;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String appSetId() throws InterruptedException {
        Task<AppSetIdInfo> task = new MultiPurposeHolder(context).getAppSetIdInfo();
        for (int wait = 0; wait < 50; wait++) { // the services' client answers from its own thread
            // Idling the main looper runs posted task callbacks, and each sleep gives the services
            // thread time, for up to five seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
            if (task.isComplete()) break;
            Thread.sleep(100);
        }
        return task.getResult().getId();
    }

    private void installServices(int version) {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.versionCode = version;
        services.applicationInfo = new ApplicationInfo();
        shadowOf(context.getPackageManager()).installPackage(services);
    }

    @Test
    public void appSetIdFallsBackToDeviceIdThatStaysTheSame() throws Exception {
        // With no services package the fallback answers.
        String id = appSetId();
        assertFalse(id.isEmpty());
        // A second holder reads the same saved ID back from preferences.
        assertEquals(id, appSetId());
    }

    @Test
    public void appSetIdComesFromInstalledServicesNotTheFallback() throws Exception {
        // Exactly the required version passes the availability check, so the services' client
        // answers.
        installServices(212800000);
        assertFalse(appSetId().isEmpty());
        // The fallback's preference key was never written.
        assertFalse(context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE).contains("id"));
    }

    /**
     * Counts setLayoutParams calls, to show margins are pushed only when they change.
     */
    private final int[] layoutParamsSet = {0};
    private final View view = new View(context) {
        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            layoutParamsSet[0]++;
            super.setLayoutParams(params);
        }
    };
    /**
     * System bars: left 24, top 5, right 12, bottom 30. Mandatory gestures: bottom 40.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(24, 5, 12, 30))
            .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 40))
            .build();

    /** Applies the insets; gives paddings, margins, layout params sets and peek height. */
    private String apply(BottomSheetBehavior behavior, boolean gestureInset) {
        assertSame(insets, new MultiPurposeHolder(new BottomSheetInsetsCallback(behavior,
                gestureInset), new PaddingSnapshot(16, 8, 4)).onApplyWindowInsets(view, insets));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getPaddingLeft() + " " + view.getPaddingTop() + " " + view.getPaddingRight()
                + " " + view.getPaddingBottom() + " " + margins.leftMargin + " " + margins.topMargin
                + " " + margins.rightMargin + " " + layoutParamsSet[0] + " "
                + behavior.calculatedPeekHeight;
    }

    @Test
    public void insetsSetPaddingsAndMarginsAndUpdateBehaviour() {
        // Without FLAG_SUPPORTS_RTL the view would not resolve to a right-to-left layout
        // direction.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        view.setPadding(1, 3, 1, 1);
        layoutParamsSet[0] = 0;
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.peekHeight = 100;
        // With the behaviour's flags unset, the padding and margins stay as they were, no layout
        // params are set, and the peek height stays 0.
        assertEquals("1 3 1 1 0 0 0 0 0", apply(behavior, false));
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.t = behavior.u = true;
        // Left padding is 16+24, right 8+12 and bottom 4+30 from the snapshot; margins come from
        // the bar insets; peek height is 100+30.
        assertEquals("40 3 20 34 24 5 12 1 130", apply(behavior, false));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // In RTL the snapshot's start and end swap sides (left 8+24, right 16+12). The margins are
        // unchanged, so the count stays at 1.
        assertEquals("32 3 28 34 24 5 12 1 130", apply(behavior, false));
        BottomSheetBehavior gestureOnly = new BottomSheetBehavior();
        gestureOnly.peekHeight = 100;
        // With the gesture inset only, the peek height is 100 plus the gesture bottom of 40.
        assertTrue(apply(gestureOnly, true).endsWith(" 140"));
    }

    @Test
    public void toStringListsParams() {
        MultiPurposeHolder holder = new MultiPurposeHolder(new StringBuilder());
        // toString prints the wrapped object's simple class name.
        assertEquals("StringBuilder{}", holder.toString());
        holder.addParam(1, "a");
        holder.addParam(null, "b");
        // Params are listed in insertion order; addParam takes the value first, then the name, and
        // a null value prints as null.
        assertEquals("StringBuilder{a=1, b=null}", holder.toString());
    }

    @Test
    public void resolveCachedValueCachesCheckerResults() {
        MultiPurposeHolder cache = new MultiPurposeHolder();
        // With no package the result is 1, for a requirement of 10.
        assertEquals(1, cache.resolveCachedValue(context, () -> 10));
        installServices(5);
        // After version 5 is installed, the same requirement still gives the earlier 1.
        assertEquals(1, cache.resolveCachedValue(context, () -> 10));
        assertEquals(2, cache.resolveCachedValue(context, () -> 20));
        // 20 gives 2 (too old), and 3 gives 0.
        assertEquals(0, cache.resolveCachedValue(context, () -> 3));
        shadowOf(context.getPackageManager()).removePackage("com.google.android.gms");
        // After removal, 2 (below the 3 that passed) still gives 0, while 4 is checked afresh and
        // gives 1.
        assertEquals(0, cache.resolveCachedValue(context, () -> 2));
        assertEquals(1, cache.resolveCachedValue(context, () -> 4));
    }

    @Test
    public void registerListenerRegistersHolderCallback() {
        ListenerRegistry registry = new ListenerRegistry();
        MultiPurposeHolder holder = new MultiPurposeHolder(registry);
        holder.registerListener();
        // registerListener wraps the holder in a HolderCallback and adds it to the registry given
        // to the constructor.
        assertSame(holder, registry.callbacks.get(0).holder);
    }
}
