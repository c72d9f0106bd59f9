// Stand-in for the ad SDK's listening executor (not the real SDK).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface ListeningExecutorService extends Executor {
}
