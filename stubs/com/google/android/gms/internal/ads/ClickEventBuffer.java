// Stand-in for the ad SDK's click event buffer (not the real SDK): runs tasks and keeps the events they store.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ClickEventBuffer {
    public final List<ClickEvent> events = new ArrayList<>();

    public void execute(Runnable task) {
        task.run();
    }
}
