// Stand-in for the ad SDK's flag group Qb (not the real SDK).
package com.google.android.gms.internal.ads;

public final class Qb {
    public static final ConfigFlag l = new ConfigFlag("");
}
