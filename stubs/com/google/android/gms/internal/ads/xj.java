// Stand-in for the ad SDK's flag group xj (not the real SDK): csiEndpoint is the CSI endpoint, empty when unset.
package com.google.android.gms.internal.ads;

public final class xj {
    public static final ConfigFlag csiEndpoint = new ConfigFlag("");
}
