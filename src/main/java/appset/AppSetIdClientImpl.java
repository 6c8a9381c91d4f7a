/*
 * Implements AppSetIdClient by checking the installed services against REQUIRED_VERSION through
 * the given checker. It delegates to the services' own AppSet client only when that check returns
 * 0, and otherwise returns an already failed task.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.ApiClient;
import availability.AvailabilityChecker;

/**
 * Asks the Google Play services for the app set ID. Without the services it fails with
 * API_NOT_CONNECTED; the services' own failures are passed on as they come.
 */
public final class AppSetIdClientImpl implements AppSetIdClient, ApiClient {
    /**
     * The minimum services version code; an older install makes getAvailability return 2.
     */
    public static final int REQUIRED_VERSION = 212800000;

    public final Context context;
    public final AvailabilityChecker checker;

    public AppSetIdClientImpl(Context context, AvailabilityChecker checker) {
        this.context = context;
        this.checker = checker;
    }

    @Override
    public int getRequiredVersion() {
        return REQUIRED_VERSION;
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        // Any nonzero code (missing, too old or disabled) takes this branch, so the services'
        // client is never asked when it could not answer.
        if (checker.getAvailability(context, getRequiredVersion()) != 0) {
            return Tasks.forException(new ApiException(new Status(
                    CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are unavailable")));
        }
        // A new AppSet client is obtained on every call; none is cached.
        return AppSet.getClient(context).getAppSetIdInfo();
    }
}
