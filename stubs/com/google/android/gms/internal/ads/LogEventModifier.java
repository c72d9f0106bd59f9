// Stand-in for the ad SDK's log-event modifier (not the real SDK): applies itself to a log builder.
package com.google.android.gms.internal.ads;

public interface LogEventModifier {
    void modify(EventLogger.Builder builder);
}
