// Stand-in for the ad SDK's bundled immutable list (not the real SDK): EMPTY is the empty list, asImmutableList wraps an array prefix.
package com.google.android.gms.internal.ads;

public abstract class ImmutableList extends ImmutableCollection {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    /** An immutable list of the first size elements of array (the array is taken over, not copied). */
    public static ImmutableList asImmutableList(int size, Object[] array) {
        return size == 0 ? EMPTY : new RegularImmutableList(array, size);
    }
}
