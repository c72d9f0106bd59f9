// Stand-in for the ad SDK's response log modifier (not the real SDK): adds the ad response to the log.
package com.google.android.gms.internal.ads;

public final class ResponseLogModifier implements LogEventModifier {
    public final AdResponse a;

    public ResponseLogModifier(AdResponse a) {
        this.a = a;
    }

    @Override
    public void a(EventLogger.B builder) {
        builder.a.add(a);
    }
}
