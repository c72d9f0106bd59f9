// Stand-in for the ad SDK's ad click info (not the real SDK): an opaque value passed along with a click.
package com.google.android.gms.internal.ads;

public class ClickInfo {
}
