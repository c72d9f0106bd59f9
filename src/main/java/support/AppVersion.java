/*
 * Reads the version name from the package manager for the context's own package.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name from its manifest.
 */
public final class AppVersion {
    public static String getName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives an empty string instead of an exception.
            return "";
        }
    }
}
