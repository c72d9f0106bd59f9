// Stand-in for the ad SDK's listener stub base class (not the real SDK).
package com.google.android.gms.internal.ads;

public class ListenerStub {
}
