// Stand-in for the ad SDK's event logger (not the real SDK): records event codes and applied modifiers while enabled.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final Builder builder = new Builder();
    public boolean enabled = true;

    public synchronized void log(int code) {
        if (enabled) {
            builder.entries.add(code);
        }
    }

    public synchronized void modify(LogEventModifier modifier) {
        if (enabled) {
            builder.apply(modifier);
        }
    }

    /** The log being built: codes and whatever the modifiers add. */
    public static final class Builder {
        public final List<Object> entries = new ArrayList<>();

        public void apply(LogEventModifier modifier) {
            modifier.modify(this);
        }
    }
}
