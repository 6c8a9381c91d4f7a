/*
 * Exercises DispatchHandler's separate roles under Robolectric: mapping app set ID failures,
 * opening a FileChannel from a File or a descriptor, giving view bounds, and walking view trees
 * from a given group or from the tracked session roots. The after hook resets the static UI mode,
 * output status and session registry that tests assign, so no test affects the next.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.common.api.*;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import device.DeviceInfo;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import media.OutputDevice;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import session.SessionRegistry;
import tracking.TrackedSession;
import walker.ViewWalker;

@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A holder made with 10 and null supplies two DispatchHandlers. holder serves single views and
     * groups; owner gives the root-level state and walks the tracked sessions.
     */
    private final MultiPurposeHolder pair = new MultiPurposeHolder(10, null);
    private final DispatchHandler views = (DispatchHandler) pair.holder;
    private final DispatchHandler root = (DispatchHandler) pair.owner;

    @After
    public void resetStatics() {
        // Without these resets, a television mode or a session registry set by one test would
        // change root results in later ones.
        DeviceInfo.uiModeManager = null;
        OutputDevice.status = OutputDevice.STATUS_UNKNOWN;
        SessionRegistry.instance = null;
    }

    private String failure(Exception e) {
        // Runs kind 4's then on an already failed task.
        Task task = (Task) new DispatchHandler(new MultiPurposeHolder(context), 4)
                .then(Tasks.forException(e));
        // Returns "unchanged" when the very same exception comes back, and otherwise the
        // replacement's message.
        return task.getException() == e ? "unchanged" : task.getException().getMessage();
    }

    @Test
    public void thenReplacesCodes43000And15AndPassesOtherFailuresThrough() {
        // Only status codes 43000 and 15 are rewritten; the ApiException with 8 and the
        // IllegalStateException come back as the same objects.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                failure(new ApiException(new Status(43000))));
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                failure(new ApiException(new Status(15))));
        assertEquals("unchanged", failure(new ApiException(new Status(8))));
        assertEquals("unchanged", failure(new IllegalStateException()));
    }

    // Left open: closing a ParcelFileDescriptor fails in Robolectric on JDK 17.
    private static String read(Object source, int kind) throws Exception {
        // Kind 17 takes a File and kind 0 a ParcelFileDescriptor. The channel is read once into
        // eight bytes, which is enough for the four-byte text.
        FileChannel channel = new DispatchHandler(source, kind).getChannel();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        channel.read(buffer);
        // Only the first position bytes were filled, so decoding stops there.
        return new String(buffer.array(), 0, buffer.position(), "UTF-8");
    }

    @Test
    public void getChannelReadsFileOrDescriptorAndRejectsPipe() throws Exception {
        File file = new File(context.getCacheDir(), "f");
        Files.write(file.toPath(), "text".getBytes("UTF-8"));
        assertEquals("text", read(file, 17));
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        assertEquals("text", read(fd, 0));
        // Robolectric's pipes report stat size 0, so this one reports Android's -1.
        boolean[] closed = {false};
        // Wraps the real descriptor but reports size -1 and records close, so the test sees that a
        // rejected descriptor is closed.
        ParcelFileDescriptor pipe = new ParcelFileDescriptor(fd) {
            @Override
            public long getStatSize() {
                return -1L;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The rejection is an IllegalArgumentException whose message starts with "Not a file: ",
        // and the descriptor has been closed.
        Exception e = assertThrows(IllegalArgumentException.class, () -> read(pipe, 0));
        assertTrue(e.getMessage().startsWith("Not a file: "));
        assertTrue(closed[0]);
    }

    private static View inActivity() {
        // A view set as an activity's content gets a parent inside that activity's window, so it
        // has a screen location and its own root view.
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        activity.setContentView(view);
        return view;
    }

    private View view(int width, float z) {
        View view = new View(context);
        // With left at 0, setRight sets the width that the walk tests read back as each state's
        // label.
        view.setRight(width);
        view.setZ(z);
        return view;
    }

    /** The widths of the states in json's "childViews", in order. */
    private static String widths(JSONObject json) throws Exception {
        JSONArray children = json.optJSONArray("childViews");
        String widths = "";
        for (int i = 0; children != null && i < children.length(); i++) {
            widths += children.getJSONObject(i).getInt("width") + " ";
        }
        return widths.trim();
    }

    @Test
    public void viewBoundsGiveScreenLocationAndSize() throws Exception {
        View view = inActivity();
        View parent = (View) view.getParent();
        parent.layout(10, 20, 100, 100);
        // The view at 5,7 to 35,47 gives width 30 and height 40; x and y add its offset to the
        // parent's screen location.
        view.layout(5, 7, 35, 47);
        int[] at = new int[2];
        parent.getLocationOnScreen(at);
        JSONObject b = views.getViewBounds(view);
        assertEquals((at[0] + 5) + " " + (at[1] + 7) + " 30 40",
                b.get("x") + " " + b.get("y") + " " + b.get("width") + " " + b.get("height"));
        // A null view gives all-zero bounds rather than an exception.
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", views.getViewBounds(null).toString());
    }

    @Test
    public void rootStateTellsNoOutputDeviceOnlyForTelevisionWithoutOne() throws Exception {
        DeviceInfo.uiModeManager = context.getSystemService(UiModeManager.class);
        shadowOf(DeviceInfo.uiModeManager).setCurrentModeType(4); // television
        OutputDevice.status = OutputDevice.STATUS_NONE;
        // noOutputDevice is true only when television mode combines with STATUS_NONE.
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0,\"noOutputDevice\":true}",
                root.getViewBounds(null).toString());
        shadowOf(DeviceInfo.uiModeManager).setCurrentModeType(1); // normal
        // In normal mode the key is still present but false; getBoolean would throw if it were
        // missing.
        assertFalse(root.getViewBounds(null).getBoolean("noOutputDevice"));
    }

    @Test
    public void traverseViewsVisitsChildrenByIndexOrByZAndWalkerNestsStates() throws Exception {
        FrameLayout group = new FrameLayout(context);
        FrameLayout nested = new FrameLayout(context);
        nested.setRight(2);
        nested.addView(view(7, 0f));
        // Children in index order: width 1 at z 2, nested at z 0, width 3 at z 1, width 4 at z 0.
        group.addView(view(1, 2f));
        group.addView(nested);
        group.addView(view(3, 1f));
        group.addView(view(4, 0f));
        JSONObject byIndex = new JSONObject();
        views.traverseViews(group, byIndex, new ViewWalker(), false, false);
        assertEquals("1 2 3 4", widths(byIndex));
        JSONObject byZ = new JSONObject();
        views.traverseViews(group, byZ, new ViewWalker(), true, false);
        // Ascending z with ties kept in index order: nested and width 4 (both z 0), then 3, then
        // 1.
        assertEquals("2 4 3 1", widths(byZ));
        JSONObject nestedState = byZ.getJSONArray("childViews").getJSONObject(0);
        // The nested group's child lands under the nested state, not the top level.
        assertEquals("7", widths(nestedState));
        // A leaf gets no childViews key because the array is created only when a child is added.
        assertFalse(nestedState.getJSONArray("childViews").getJSONObject(0).has("childViews"));
    }

    @Test
    public void rootWalkVisitsEachVisibleTrackedRootOnceByZ() throws Exception {
        JSONObject json = new JSONObject();
        root.traverseViews(null, json, new ViewWalker(), true, false);
        // With no SessionRegistry the root walk adds nothing, not even an empty childViews array.
        assertFalse(json.has("childViews"));

        View first = inActivity();
        View second = inActivity();
        View invisible = inActivity();
        View faded = inActivity();
        SessionRegistry.instance = new SessionRegistry();
        // Five sessions across four activities: first and its parent share one root, which must be
        // visited once.
        for (View view : new View[] {first, (View) first.getParent(), second, invisible, faded}) {
            SessionRegistry.instance.sessions().add(new TrackedSession(view));
        }
        first.getRootView().setRight(101);
        second.getRootView().setRight(102);
        second.getRootView().setZ(-1f);
        // The invisible view and the view under a zero-alpha parent are skipped.
        invisible.setVisibility(View.INVISIBLE);
        ((View) faded.getParent()).setAlpha(0f);
        root.traverseViews(null, json, new ViewWalker(), true, false);
        // Only two roots remain, and second's root at z -1 comes before first's at z 0.
        assertEquals("102 101", widths(json));
    }
}
