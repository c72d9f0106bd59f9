// Stand-in for the ad SDK's runtime singleton (not the real SDK): instance.state is the shared SDK state.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkRuntime {
    public static final SdkRuntime instance = new SdkRuntime();
    public final State state = new State();

    /** SDK state: the plugin name, a test-settable flag b that a() reports, and errors reported by tag. */
    public static final class State {
        public String pluginName;
        public boolean b;
        public final Map<String, Throwable> errors = new LinkedHashMap<>();

        public boolean a(Context context) {
            return b;
        }

        public synchronized void recordError(String tag, Throwable t) {
            errors.put(tag, t);
        }

        public void report(String tag, Throwable t) {
            recordError(tag, t);
        }
    }
}
