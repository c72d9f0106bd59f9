// Stand-in for the ad SDK's ad-lifecycle listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface AdLifecycleListener {
    void p();

    void w();
}
