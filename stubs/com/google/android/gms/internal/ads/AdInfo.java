// Stand-in for the ad SDK's ad info (not the real SDK): click-related fields.
package com.google.android.gms.internal.ads;

public class AdInfo {
    public boolean i0;
    public boolean S;
    public Object d0;
    public ClickInfo clickInfo;
}
