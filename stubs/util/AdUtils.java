// Stand-in for the ad SDK's utilities (not the real SDK): main-thread handler and device/SDK facts.
package util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Model, prefixed by the manufacturer unless the model already starts with it. */
    public static String getDeviceName() {
        String maker = Build.MANUFACTURER, model = Build.MODEL;
        return model.startsWith(maker) ? model : maker + " " + model;
    }

    /** True when the full SDK's client class is missing, i.e. only the lite SDK is linked. */
    public static boolean isLiteSdk(Context context) {
        try {
            Class.forName("com.google.android.gms.ads.internal.ClientApi", false, context.getClassLoader());
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /** True for an app whose package name marks it as a bstar build. */
    public static boolean isBstar(Context context) {
        return context.getPackageName().contains("bstar");
    }
}
