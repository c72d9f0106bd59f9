// Stand-in for the ad SDK's flag group M8 (not the real SDK).
package com.google.android.gms.internal.ads;

public final class M8 {
    public static final ConfigFlag f = new ConfigFlag(false);
}
