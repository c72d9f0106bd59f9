// Stand-in for the ad SDK's flag table (not the real SDK): the flags the app reads, with plain defaults.
package com.google.android.gms.internal.ads;

public final class FlagTable {
    public static final ConfigFlag a = new ConfigFlag("");
    public static final ConfigFlag b = new ConfigFlag("");
    public static final ConfigFlag o6 = new ConfigFlag(false);
    public static final ConfigFlag clickLookupEnabled = new ConfigFlag(false);
    public static final ConfigFlag clickLookupTimeoutMillis = new ConfigFlag(1000);
    public static final ConfigFlag bstarParam = new ConfigFlag(false);
    public static final ConfigFlag F9 = new ConfigFlag(false);
    public static final ConfigFlag t2 = new ConfigFlag(false);
}
