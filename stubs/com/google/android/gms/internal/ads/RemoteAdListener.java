// Stand-in for the ad SDK's ad listener remote interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface RemoteAdListener extends AdListener {
}
