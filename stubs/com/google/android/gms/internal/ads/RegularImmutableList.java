// Stand-in for the ad SDK's bundled array-backed immutable list (not the real SDK).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    final Object[] array;
    final int size;

    RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int i) {
        return array[Objects.checkIndex(i, size)];
    }

    @Override
    public int size() {
        return size;
    }
}
