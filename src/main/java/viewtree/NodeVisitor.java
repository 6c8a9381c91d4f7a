/*
 * Callback for tree walks; the processor passes itself so the visitor can recurse.
 */
package viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Visited once for each view of a tree, with the state of its parent.
 */
public interface NodeVisitor {
    void visit(View view, NodeStateProcessor processor, JSONObject parentJson, boolean hidden);
}
