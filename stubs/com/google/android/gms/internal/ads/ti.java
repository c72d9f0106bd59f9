// Stand-in for the ad SDK's ad-event listener interface (not the real SDK).
package com.google.android.gms.internal.ads;

public interface ti {
    void f();
}
