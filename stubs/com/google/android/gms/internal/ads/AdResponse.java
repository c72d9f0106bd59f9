// Stand-in for the ad SDK's ad response (not the real SDK): an opaque value.
package com.google.android.gms.internal.ads;

public class AdResponse {
}
