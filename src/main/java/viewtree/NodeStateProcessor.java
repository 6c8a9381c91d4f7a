/*
 * Separates computing one view's JSON state from walking its children, so a NodeVisitor decides
 * what each child contributes.
 */
package viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Gives the state of a view and visits its children.
 */
public interface NodeStateProcessor {
    JSONObject getViewBounds(View view);

    void traverseViews(View view, JSONObject json, NodeVisitor visitor, boolean reverseOrder,
            boolean isHiddenOrder);
}
