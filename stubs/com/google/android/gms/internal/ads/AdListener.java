// Stand-in for the ad SDK's ad listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface AdListener {
    void D0();

    void H0();
}
