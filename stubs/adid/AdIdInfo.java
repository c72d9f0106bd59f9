// Stand-in for the ad SDK's advertising ID client (not the real SDK): no ID service is reachable here.
package adid;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import services.ServicesUnavailableException;

public final class AdIdInfo {
    /** Throws when Google Play services is not installed; otherwise the ID is never a debug fake here. */
    public static boolean isFakeForDebugLogging(Context context) throws IOException, ServicesUnavailableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesUnavailableException("Google Play services is not installed");
        }
        return false;
    }
}
