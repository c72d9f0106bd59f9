// Stand-in for the ad SDK's click forwarder (not the real SDK): receives the click URL to open.
package com.google.android.gms.internal.ads;

import s3.d_2;

public interface Ns {
    void a(String url, d_2 info, Object a, Object b);
}
