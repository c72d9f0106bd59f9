// Stand-in for the ad SDK's CSI reporter holder (not the real SDK): lock a, context e, version f, reporter config h.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class CsiReporterHolder {
    public final Object a = new Object();
    public Context e;
    public VersionInfo f;
    public final AtomicReference h = new AtomicReference();
}
