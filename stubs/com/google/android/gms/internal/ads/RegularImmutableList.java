// Stand-in for the ad SDK's bundled array-backed immutable list (not the real SDK).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    final Object[] a;
    final int b;

    RegularImmutableList(Object[] a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get(int i) {
        return a[Objects.checkIndex(i, b)];
    }

    @Override
    public int size() {
        return b;
    }
}
