// Stand-in for the ad SDK's CSI reporter holder (not the real SDK): lock, context, version info and reporter config.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class CsiReporterHolder {
    public final Object lock = new Object();
    public Context context;
    public VersionInfo versionInfo;
    public final AtomicReference reporterConfig = new AtomicReference();
}
