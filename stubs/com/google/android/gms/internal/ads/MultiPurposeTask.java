// Stand-in for the ad SDK's multi-purpose task (not the real SDK): kind 14 stores event b in buffer a.
package com.google.android.gms.internal.ads;

public final class MultiPurposeTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;
    public final boolean d;

    public MultiPurposeTask(Object a, Object b, int kind, boolean d) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.d = d;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ClickEventBuffer buffer = (ClickEventBuffer) a;
            synchronized (buffer.events) {
                buffer.events.add((ClickEvent) b);
            }
        }
    }
}
