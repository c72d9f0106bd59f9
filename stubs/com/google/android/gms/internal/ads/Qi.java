// Stand-in for the ad SDK's response log modifier (not the real SDK): adds the ad response to the log.
package com.google.android.gms.internal.ads;

public final class Qi implements A7 {
    public final ur a;

    public Qi(ur a) {
        this.a = a;
    }

    @Override
    public void a(W6.B builder) {
        builder.a.add(a);
    }
}
