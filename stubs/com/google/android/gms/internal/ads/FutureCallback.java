// Stand-in for the ad SDK's bundled future callback (not the real SDK): o on success, K on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void o(Object result);

    void K(Throwable t);
}
