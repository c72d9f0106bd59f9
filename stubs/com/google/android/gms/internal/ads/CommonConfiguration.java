// Stand-in for the ad SDK's common ad configuration (not the real SDK): adId identifies the ad.
package com.google.android.gms.internal.ads;

public class CommonConfiguration {
    public String adId;
}
