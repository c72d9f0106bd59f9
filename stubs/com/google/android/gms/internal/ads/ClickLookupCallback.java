// Stand-in for the ad SDK's click-lookup callback (not the real SDK): forwards the looked-up URL, or the original on failure.
package com.google.android.gms.internal.ads;

public final class ClickLookupCallback implements FutureCallback {
    public final int a;
    /** The forwarder, the original URL, the click info, and the handler that did the lookup. */
    public Object forwarder, url, clickInfo, handler;

    public ClickLookupCallback(int a) {
        this.a = a;
    }

    @Override
    public void onSuccess(Object result) {
        ((ClickForwarder) forwarder).forward(result instanceof String s ? s : (String) url, (ClickInfo) clickInfo, null, null);
    }

    @Override
    public void onFailure(Throwable t) {
        ((ClickForwarder) forwarder).forward((String) url, (ClickInfo) clickInfo, null, null);
    }
}
