// Stand-in for the ad SDK's common ad configuration (not the real SDK): b identifies the ad.
package com.google.android.gms.internal.ads;

public class CommonConfiguration {
    public String b;
}
