// Stand-in for WorkManager's Constraints (not the real library): stores the values, enforces none.
package work;

import java.util.Set;
import workutil.NetworkRequirement;

/**
 * Values are fixed at construction; the scheduler here ignores them, whereas WorkManager delays
 * work until its constraints hold.
 */
public class WorkConstraints {
    public final NetworkRequirement network;
    public final int networkType;
    public final boolean requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow;
    public final long triggerDelayMillis, triggerMaxDelayMillis;
    public final Set<?> triggers;

    public WorkConstraints(NetworkRequirement network, int networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long triggerDelayMillis, long triggerMaxDelayMillis, Set<?> triggers) {
        this.network = network;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.triggerDelayMillis = triggerDelayMillis;
        this.triggerMaxDelayMillis = triggerMaxDelayMillis;
        this.triggers = triggers;
    }
}
