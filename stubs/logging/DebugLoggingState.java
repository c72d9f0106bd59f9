// Stand-in for the ad SDK's debug-logging state (not the real SDK): whether it was resolved and its value.
package logging;

public final class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
