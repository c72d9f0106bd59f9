// Stand-in for the ad SDK's click-lookup callback (not the real SDK): forwards the looked-up URL, or the original on failure.
package com.google.android.gms.internal.ads;

public final class ClickLookupCallback implements FutureCallback {
    public final int a;
    /** j: the ClickForwarder forwarder, k: the original URL, l: the ClickInfo click info, m: the handler that did the lookup. */
    public Object j, k, l, m;

    public ClickLookupCallback(int a) {
        this.a = a;
    }

    @Override
    public void onSuccess(Object result) {
        ((ClickForwarder) j).a(result instanceof String s ? s : (String) k, (ClickInfo) l, null, null);
    }

    @Override
    public void onFailure(Throwable t) {
        ((ClickForwarder) j).a((String) k, (ClickInfo) l, null, null);
    }
}
