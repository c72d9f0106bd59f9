// Stand-in for the ad SDK's bundled immutable collection base (not the real SDK): read-only list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class ImmutableCollection extends AbstractList<Object> {
}
