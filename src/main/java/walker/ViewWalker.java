/*
 * The NodeVisitor that turns a view tree into nested JSON. visit appends the view's state to its
 * parent's childViews array, then asks the processor to walk the view's children with that state
 * as their parent. That walk calls visit again, so the recursion runs through both types.
 */
package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.SdkLog;
import viewtree.NodeStateProcessor;
import viewtree.NodeVisitor;

/**
 * Builds the nested state of a view tree: each view's state goes into its parent's "childViews",
 * and its children follow by ascending z, the order in which they are drawn.
 */
public final class ViewWalker implements NodeVisitor {

    @Override
    public final void visit(View view, NodeStateProcessor processor, JSONObject parentJson, boolean hidden) {
        JSONObject state = processor.getViewBounds(view);
        try {
            // optJSONArray gives null when the key is absent, so the first child creates the array
            // and leaves get no childViews key.
            JSONArray children = parentJson.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentJson.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException exception) {
            SdkLog.error("Error with adding child view state", exception);
        }
        // reverseOrder is always true here, so every nested level is ordered by z whatever the
        // top-level call chose; hidden passes down unchanged.
        processor.traverseViews(view, state, this, true, hidden);
    }
}
