/*
 * Acts as one adapter whose behaviour depends on kind and on what target holds. Kind 8 wraps a
 * ProtoOutput and forwards each typed protobuf field write to it, and it registers itself as that
 * output's writerAdapter so nested groups come back through it. Kind 10 reports device-level view
 * data and walks visible root windows, while other kinds read on-screen bounds into a reused
 * int[2] and walk a ViewGroup's children. In the ad callbacks, kind 0 means MainActivity and any
 * other kind means StartActivity; then() reworks failed app set ID tasks and getChannel opens a
 * File or ParcelFileDescriptor.
 */
package ads;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.brinerex.kalyanmandirstitra.MainActivity;
import com.brinerex.kalyanmandirstitra.StartActivity;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.p_2;

import device.DeviceInfo;
import logging.SdkLog;
import lookup.KeyedSource;
import media.OutputDevice;
import proto.ProtoBytes;
import proto.ProtoMessage;
import proto.ProtoOutput;
import proto.ProtoSchema;
import session.SessionRegistry;
import tracking.TrackedSession;
import viewjson.OutputStatusSwitch;
import viewjson.ViewJson;
import viewtree.NodeStateProcessor;
import viewtree.NodeVisitor;
import walker.ViewWalker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchHandler implements MaxAdListener, com.google.android.gms.common.api.internal.i_2, Continuation,
        KeyedSource, NodeStateProcessor, org.chromium.net.c_2 {

    /**
     * Its runtime type must match the method called: a ProtoOutput for writes, a Map for getValue,
     * an int[2] for bounds, an activity for ad callbacks, a File or descriptor for getChannel, or
     * a MultiPurposeHolder for then(); a mismatch fails at the cast.
     */
    public final Object target;
    public int kind;

    public DispatchHandler(MaterialButtonToggleGroup group) {
        this(group, 5);
    }

    public DispatchHandler(ProtoOutput output) {
        this.kind = 8;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Because writeGroup sends nested messages through output.writerAdapter, this registration
        // makes group fields recurse through this same object.
        output.writerAdapter = this;
    }

    public DispatchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchHandler(int kind) {
        this.kind = kind;
        // Every kind except 12 gets the two-element array that getViewBounds fills via
        // getLocationOnScreen; kind 12 gets the map that getValue reads.
        if (kind != 12) {
            this.target = new int[2];
        } else {
            this.target = new ConcurrentHashMap();
        }
    }
    public final Object getValue(String key) { return ((Map)target).get(key); }
    public final void writeBool(int fieldNumber, boolean value) throws IOException { ((ProtoOutput)target).writeBool(fieldNumber, value); }
    public final void writeBytes(int fieldNumber, ProtoBytes value) throws IOException { ((ProtoOutput)target).writeBytes(fieldNumber, value); }
    /**
     * The double is written as its raw 64-bit IEEE pattern in a fixed64 field, so 1.0 is sent as
     * 0x3FF0000000000000.
     */
    public final void writeDouble(double value, int fieldNumber) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        // The call is made only for its effect of throwing NullPointerException when target is
        // null.
        output.getClass();
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }
    public final void writeInt32(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeInt32(fieldNumber, value); }
    public final void writeFixed32(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeFixed32(fieldNumber, value); }
    public final void writeFixed64(int fieldNumber, long value) throws IOException { ((ProtoOutput)target).writeFixed64(fieldNumber, value); }
    public final void writeFloat(float value, int fieldNumber) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }
    public final void writeGroup(int fieldNumber, ProtoSchema schema, Object value) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        ProtoMessage message = (ProtoMessage) value;
        // wire type 3 starts a group, 4 ends it
        output.writeTag(fieldNumber, 3);
        // Between the start and end tags, the nested message is serialized by the schema through
        // this adapter.
        schema.writeTo(message, output.writerAdapter);
        output.writeTag(fieldNumber, 4);
    }
    public final void writeEnum(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeInt32(fieldNumber, value); }
    /**
     * int64 and uint64 share one varint encoding of the 64-bit pattern, so the unsigned writer
     * produces the int64 wire form.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException { ((ProtoOutput)target).writeUInt64(fieldNumber, value); }
    public final void writeMessage(int fieldNumber, ProtoSchema schema, Object value) throws IOException { ((ProtoOutput)target).writeMessage(fieldNumber, (ProtoMessage)value, schema); }
    public final void writeSFixed32(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeFixed32(fieldNumber, value); }
    public final void writeSFixed64(int fieldNumber, long value) throws IOException { ((ProtoOutput)target).writeFixed64(fieldNumber, value); }
    // zigzag encoding for signed varints
    public final void writeSInt32(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeUInt32(fieldNumber, value >> 31 ^ value << 1); }
    /**
     * value >> 63 is all ones for negatives, so -1 maps to 1, 1 to 2 and -2 to 3, which keeps
     * small magnitudes short as varints.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException { ((ProtoOutput)target).writeUInt64(fieldNumber, value >> 63 ^ value << 1); }
    public final void writeUInt32(int fieldNumber, int value) throws IOException { ((ProtoOutput)target).writeUInt32(fieldNumber, value); }

    /**
     * Continuation for an app set ID task: a successful or cancelled task passes through
     * unchanged, and certain ApiException codes turn into a fresh request on the client held in
     * the holder's owner field.
     */
    @Override
    public final Object then(Task task) {
        MultiPurposeHolder holder = (MultiPurposeHolder) this.target;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            // For these four codes the returned task is the new getAppSetIdInfo request, so the
            // caller sees the second attempt's outcome and not the first failure.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == CommonStatusCodes.API_NOT_CONNECTED) {
                return ((AppSetIdClient) holder.owner).getAppSetIdInfo();
            }
            // Codes 43000 and 15 are replaced by fixed messages. Any other failure, including
            // non-ApiException ones, is returned as is.
            if (statusCode == 43000) {
                return Tasks.forException(new Exception(
                    "Failed to get app set ID due to an internal error. Please try again later."));
            }
            if (statusCode == CommonStatusCodes.TIMEOUT) {
                return Tasks.forException(new Exception(
                    "The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((ProtoOutput) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    /**
     * For kinds other than 10, this returns the view's screen position and size; a null view
     * yields an all-zero bounds object.
     */
    @Override
    public final JSONObject getViewBounds(View view) {
        if (this.kind != 10) {
            if (view == null) {
                return ViewJson.bounds(0, 0, 0, 0);
            }
            int width = view.getWidth();
            int height = view.getHeight();
            // The int[2] from the int constructor is overwritten on each call, not allocated per
            // view.
            int[] location = (int[]) target;
            view.getLocationOnScreen(location);
            return ViewJson.bounds(location[0], location[1], width, height);
        }
        JSONObject json = ViewJson.bounds(0, 0, 0, 0);
        int currentModeType = DeviceInfo.uiModeManager.getCurrentModeType();
        // A normal device maps to 2, a television to 1, and any other mode to 3.
        int deviceCategory = currentModeType != Configuration.UI_MODE_TYPE_NORMAL
                ? currentModeType != Configuration.UI_MODE_TYPE_TELEVISION ? 3 : 1 : 2;
        // Only category 1 (a television) consults OutputDevice.status; every other device uses
        // status 2.
        int outputStatus = deviceCategory == 1 ? OutputDevice.status : 2;
        boolean noOutputDevice = false;
        // Only an entry of 1 in OutputStatusSwitch.cases at the computed index sets the flag;
        // every other entry leaves noOutputDevice false.
        switch (OutputStatusSwitch.cases[p_2.b(outputStatus)]) {
            case 1:
                noOutputDevice = true;
                break;
        }
        try {
            json.put("noOutputDevice", noOutputDevice);
        } catch (JSONException exception) {
            SdkLog.error("Error with setting output device status", exception);
        }
        return json;
    }

    /**
     * Hands views to the visitor: for kinds other than 10, a ViewGroup's children in index or z
     * order (a view that is not a group gives no visits); for kind 10, the root views of tracked
     * sessions.
     */
    @Override
    public final void traverseViews(View view, JSONObject json, NodeVisitor visitor,
            boolean reverseOrder, boolean isHiddenOrder) {
        if (this.kind != 10) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                if (reverseOrder) {
                    // group children by their z value and visit them from lowest to highest
                    HashMap zMap = new HashMap();
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        // Each float z is boxed as a Float key, so children with equal z share one
                        // list and keep their index order inside it.
                        List list = (List) zMap.get(child.getZ());
                        if (list == null) {
                            list = new ArrayList();
                            zMap.put(child.getZ(), list);
                        }
                        list.add(child);
                    }
                    List zValues = new ArrayList(zMap.keySet());
                    Collections.sort(zValues);
                    Iterator it = zValues.iterator();
                    while (it.hasNext()) {
                        for (View child : (ArrayList<View>) zMap.get(it.next())) {
                            ((ViewWalker)visitor).visit(child, this, json, isHiddenOrder);
                        }
                    }
                } else {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        ((ViewWalker)visitor).visit(child, this, json, isHiddenOrder);
                    }
                }
            }
            return;
        }
        // collect the distinct root views of all visible tracked views, ordered by z
        List rootViews = new ArrayList();
        SessionRegistry instance = SessionRegistry.instance;
        if (instance != null) {
            Collection trackedViews = instance.sessions();
            // The IdentityHashMap removes duplicate roots by reference, since several tracked
            // views can share one window root; its capacity is sized from the session count.
            Map rootViewMap = new IdentityHashMap(trackedViews.size() * 2 + 3);
            Iterator iterator = trackedViews.iterator();
            while (iterator.hasNext()) {
                View root = (View) ((TrackedSession) iterator.next()).viewRef.get();
                if (root != null) {
                    // A view counts as visible only if it is attached and shown and neither it nor
                    // any View ancestor has alpha 0; the climb stops at the first parent that is
                    // not a View.
                    boolean visible = root.isAttachedToWindow() && root.isShown();
                    View current = root;
                    while (true) {
                        if (!visible || current == null) break;
                        if (current.getAlpha() == 0.0f) {
                            visible = false;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                    if (visible) {
                        View rooted = root.getRootView();
                        if (rooted != null && !rootViewMap.containsKey(rooted)) {
                            rootViewMap.put(rooted, rooted);
                            float zv = rooted.getZ();
                            int index = rootViews.size();
                            // Insertion from the end keeps rootViews in ascending z, and an equal
                            // z lands after the existing entries; for example, roots found with z
                            // 2, 0, 2 end up as 0, 2, 2, with the two 2s in the order found.
                            while (index > 0 && ((View)rootViews.get(index - 1)).getZ() > zv) {
                                index--;
                            }
                            rootViews.add(index, rooted);
                        }
                    }
                }
            }
        }
        Iterator rootIterator = rootViews.iterator();
        while (rootIterator.hasNext()) {
            View root = (View) rootIterator.next();
            ((ViewWalker)visitor).visit(root, (NodeStateProcessor)target, json, isHiddenOrder);
        }
    }

    @Override
    public final FileChannel getChannel() throws IOException {
        switch (this.kind) {
            case 17:
                return new FileInputStream((File)target).getChannel();
        }
        ParcelFileDescriptor fd = (ParcelFileDescriptor) target;
        // getStatSize returns -1 for a descriptor that is not a regular file; closing it before
        // throwing means the failed call does not leave it open.
        if (fd.getStatSize() == -1L) {
            fd.close();
            throw new IllegalArgumentException("Not a file: " + fd);
        }
        // AutoCloseInputStream takes ownership of fd, so the descriptor is closed together with
        // that stream.
        return new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
    }

    /**
     * Whether the display failed or the ad was closed, the same interstitial is loaded again so a
     * later isReady check can succeed.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (this.kind) {
            case 0:
                ((MainActivity) target).interstitialAd.loadAd();
                break;
            default:
                ((StartActivity) target).interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        switch (this.kind) {
            case 0:
                ((MainActivity) target).interstitialAd.loadAd();
                break;
            default:
                ((StartActivity) target).interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdLoadFailed(String unitId, MaxError error) {
        // retry with exponential backoff, capped at 64 seconds
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // The pre-increment means the first failure already counts as attempt 1, giving a
                // delay of 2 s rather than 1 s.
                int retries = ++activity.retryAttempt;
                // The exponent is min(6, attempts), so attempts 1, 2 and 3 wait 2, 4 and 8 s, and
                // attempt 6 onward waits 64 s, which is 64000 ms.
                long delay = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(6, retries)));
                // The retry is a DelayedTask carrying this handler with kind 5 (or 6 for
                // StartActivity); new Handler() binds to the calling thread's Looper, so this
                // callback needs a thread that has one.
                new Handler().postDelayed(
                    new DelayedTask(this, 5), delay);
                break;
            default:
                StartActivity startActivity = (StartActivity) this.target;
                retries = ++startActivity.retryAttempt;
                delay = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(6, retries)));
                new Handler().postDelayed(
                    new DelayedTask(this, 6), delay);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        switch (this.kind) {
            case 0:
                ((MainActivity) target).retryAttempt = 0;
                break;
            default:
                ((StartActivity) target).retryAttempt = 0;
        }
    }
}
