// Stand-in for the ad SDK's config flag (not the real SDK): a value with a default that a test can set.
package com.google.android.gms.internal.ads;

public final class Z7 {
    public Object a;

    public Z7(Object a) {
        this.a = a;
    }

    public Object p() {
        return a;
    }
}
