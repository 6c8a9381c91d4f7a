/*
 * Handles taps on a grid in StartActivity. It uses the host activity both for the titles it
 * searches and for starting the search intent, with a web URL as a second try.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.brinerex.kalyanmandirstitra.StartActivity;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {

    public final StartActivity activity;

    public GridItemClickListener(StartActivity host) {
        this.activity = host;
    }

    /**
     * Each cell is one of the publisher's other titles: the store search opens for the title of
     * the tapped cell, and the web search is used only when no store app handles it.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uri.encode escapes spaces and reserved characters so the title stays one query value in
        // either URI. Position indexes titles directly, so the grid cells and titles must line up.
        String query = Uri.encode(activity.titles[position]);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + query)));
        } catch (ActivityNotFoundException anfe) {
            // This runs only when no installed app handles the market scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + query)));
        }
    }
}
