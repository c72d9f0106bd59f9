// Stand-in for the ad SDK's ad-load listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface AdLoadListener {
    void P(AdResponse response);

    void Z0(AdRequestInfo info);
}
