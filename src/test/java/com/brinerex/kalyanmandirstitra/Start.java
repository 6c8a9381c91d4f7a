/*
 * A launcher rather than a check: it asserts nothing and prints what the app shows on start. It
 * prepares the host, asks the package manager for this package's launcher activity, and builds
 * that class with the same intent. It then asks the grid's adapter for each cell's view and prints
 * the titles in order.
 */
package com.brinerex.kalyanmandirstitra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android does: resolves the manifest's launcher activity and
 * builds it, then prints what the start screen shows. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.prepare();
        // setPackage restricts the query to this app, so get(0) is its own launcher activity.
        // get(0) throws if the manifest declares no launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> activityClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + " and " + activityClass.getSimpleName() + ": " + activity.getTitle());
        GridView grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter inflate each cell fresh; the view is
            // read at once and never attached to the grid.
            TextView title = grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text);
            System.out.println((i + 1) + ". " + title.getText());
        }
    }
}
