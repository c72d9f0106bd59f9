// Stand-in for the ad SDK's response log modifier (not the real SDK): adds the ad response to the log.
package com.google.android.gms.internal.ads;

public final class ResponseLogModifier implements LogEventModifier {
    public final AdResponse response;

    public ResponseLogModifier(AdResponse response) {
        this.response = response;
    }

    @Override
    public void modify(EventLogger.Builder builder) {
        builder.entries.add(response);
    }
}
