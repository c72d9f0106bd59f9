// Stand-in for the ad SDK's click forwarder (not the real SDK): receives the click URL to open.
package com.google.android.gms.internal.ads;

public interface ClickForwarder {
    void forward(String url, ClickInfo info, Object a, Object b);
}
