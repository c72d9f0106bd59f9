package com.google.android.gms.internal.ads;

/**
 * Forwards D0 and H0 to listener. Calls made while listener is null are dropped.
 */
public final class AdListenerForwarder extends ListenerStub implements RemoteAdListener {
    public AdListener listener;

    @Override
    public final synchronized void D0() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.D0();
        }
    }

    @Override
    public final synchronized void H0() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.H0();
        }
    }
}
