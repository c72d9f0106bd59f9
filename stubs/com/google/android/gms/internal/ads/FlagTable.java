// Stand-in for the ad SDK's flag table (not the real SDK): the flags the app reads, with plain defaults.
package com.google.android.gms.internal.ads;

public final class FlagTable {
    public static final Z7 a = new Z7("");
    public static final Z7 b = new Z7("");
    public static final Z7 o6 = new Z7(false);
    public static final Z7 la = new Z7(false);
    public static final Z7 ya = new Z7(1000);
    public static final Z7 Ab = new Z7(false);
    public static final Z7 F9 = new Z7(false);
    public static final Z7 t2 = new Z7(false);
}
