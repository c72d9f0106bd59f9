// Stand-in for the ad SDK's bundled AEAD key variant (not the real SDK): m = TINK, l = CRUNCHY, n = NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class ky {
    public static final ky m = new ky("TINK");
    public static final ky l = new ky("CRUNCHY");
    public static final ky n = new ky("NO_PREFIX");
    final String a;

    ky(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
