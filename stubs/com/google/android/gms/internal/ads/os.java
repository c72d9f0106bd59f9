// Stand-in for the ad SDK's bundled secret key bytes (not the real SDK): k holds the YB key material.
package com.google.android.gms.internal.ads;

public final class os {
    public final Object k;

    public os(YB k) {
        this.k = k;
    }
}
