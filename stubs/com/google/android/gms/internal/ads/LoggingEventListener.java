// Stand-in for the ad SDK's logging-event listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface LoggingEventListener {
    void A0(LogEventModifier modifier);

    void S0(LogEventModifier modifier);

    void z0(LogEventModifier modifier);

    void o(boolean flag);

    void u0(boolean flag);
}
