// Stand-in for the ad SDK's bundled AEAD key variant (not the real SDK): TINK, CRUNCHY and NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class Variant {
    public static final Variant TINK = new Variant("TINK");
    public static final Variant CRUNCHY = new Variant("CRUNCHY");
    public static final Variant NO_PREFIX = new Variant("NO_PREFIX");
    final String name;

    Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
