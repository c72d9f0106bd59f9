// Stand-in for the ad SDK's config flag (not the real SDK): a value with a default that a test can set.
package com.google.android.gms.internal.ads;

public final class ConfigFlag {
    public Object value;

    public ConfigFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
