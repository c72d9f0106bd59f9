// Stand-in for the ad SDK's CSI manager (not the real SDK): configure installs a reporter configuration.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import support.ConfigHolder;

public final class CsiManager {
    /** Sets reporter's configuration; rejects one without a context or endpoint. */
    public static void configure(AtomicReference reporter, ConfigHolder config) {
        if (config.context == null || Preconditions.isNullOrEmpty(config.endpoint)) {
            throw new IllegalArgumentException("CSI configuration needs a context and an endpoint");
        }
        reporter.set(config);
    }
}
