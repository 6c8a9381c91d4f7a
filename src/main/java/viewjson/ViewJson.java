/*
 * Builds a flat JSON object from a view's position and size.
 */
package viewjson;

import org.json.JSONException;
import org.json.JSONObject;

import logging.SdkLog;

public final class ViewJson {

    /** The state of a view: its position on screen and its size. */
    public static JSONObject bounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException exception) {
            SdkLog.error("Error with creating view state", exception);
        }
        return json;
    }
}
