// Stand-in for the ad SDK's logger options (not the real SDK): an opaque value.
package com.google.android.gms.internal.ads;

public class LoggerOptions {
}
