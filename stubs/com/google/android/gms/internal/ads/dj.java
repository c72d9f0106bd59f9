// Stand-in for the ad SDK's logging-event listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface dj {
    void A0(A7 modifier);

    void S0(A7 modifier);

    void z0(A7 modifier);

    void o(boolean flag);

    void u0(boolean flag);
}
