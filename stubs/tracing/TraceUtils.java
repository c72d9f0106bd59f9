// Stand-in for AndroidX Tracing's Trace helper (small replacement).
package tracing;

import android.os.Trace;

public final class TraceUtils {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /** Section names are cut to the platform limit of 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
