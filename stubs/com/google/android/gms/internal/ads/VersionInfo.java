// Stand-in for the ad SDK's version info (not the real SDK): sdkVersion is the SDK version string.
package com.google.android.gms.internal.ads;

public class VersionInfo {
    public String sdkVersion;
}
