// Stand-in for the ad SDK's runtime singleton (not the real SDK): C.h is the shared SDK state.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkRuntime {
    public static final SdkRuntime C = new SdkRuntime();
    public final S h = new S();

    /** SDK state: plugin name g, a test-settable flag b that a() reports, and errors reported by tag. */
    public static final class S {
        public String g;
        public boolean b;
        public final Map<String, Throwable> e = new LinkedHashMap<>();

        public boolean a(Context context) {
            return b;
        }

        public synchronized void h(String tag, Throwable t) {
            e.put(tag, t);
        }

        public void report(String tag, Throwable t) {
            h(tag, t);
        }
    }
}
