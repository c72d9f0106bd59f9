// Stand-in for the ad SDK's bundled AEAD key variant (not the real SDK): m = TINK, l = CRUNCHY, n = NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class Variant {
    public static final Variant m = new Variant("TINK");
    public static final Variant l = new Variant("CRUNCHY");
    public static final Variant n = new Variant("NO_PREFIX");
    final String a;

    Variant(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
