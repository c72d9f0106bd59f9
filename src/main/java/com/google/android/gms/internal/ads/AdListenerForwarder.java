package com.google.android.gms.internal.ads;

/**
 * Forwards D0 and H0 to listener o. Calls made while o is null are dropped.
 */
public final class AdListenerForwarder extends ListenerStub implements RemoteAdListener {
    public AdListener o;

    @Override
    public final synchronized void D0() {
        AdListener listener = this.o;
        if (listener != null) {
            listener.D0();
        }
    }

    @Override
    public final synchronized void H0() {
        AdListener listener = this.o;
        if (listener != null) {
            listener.H0();
        }
    }
}
