// Stand-in for the ad SDK's ad-load listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface Ti {
    void P(ur response);

    void Z0(Kc info);
}
