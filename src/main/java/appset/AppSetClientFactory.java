/*
 * Builds an AppSetIdClient that needs no Google Play services. It makes a random UUID on the first
 * request, saves it in private preferences and returns that same ID, app-scoped, afterwards.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The fallback client: an app set ID made on the device and kept for the app.
 */
public final class AppSetClientFactory {

    public static AppSetIdClient create(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        return () -> {
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the ID, so later calls in this process read it.
                preferences.edit().putString("id", id).apply();
            }
            // The task is already complete, so callers never wait on it.
            return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        };
    }
}
