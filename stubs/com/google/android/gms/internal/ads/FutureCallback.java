// Stand-in for the ad SDK's bundled future callback (not the real SDK): onSuccess on success, onFailure on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
