// Stand-in for the ad SDK's ad request info (not the real SDK): an opaque value.
package com.google.android.gms.internal.ads;

public class AdRequestInfo {
}
