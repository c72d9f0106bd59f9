/*
 * Checks two ad listeners under Robolectric. The first is a forwarder that passes callbacks to
 * whatever listener is assigned to its public field. The second is a listener that turns each
 * callback into entries, mostly integer event codes, appended to an EventLogger's builder. Log
 * modifiers are lambdas that receive the log being built. The tests read every effect back from
 * logger.builder.entries and from SdkRuntime.instance.state.errors.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;
import adclient.AdLoadError;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenersTest {
    @Test
    public void forwarderForwardsToItsListenerOnceSet() {
        AdListenerForwarder forwarder = new AdListenerForwarder();
        // Called before any listener is set, it must not throw and leaves no trace, since the
        // expected list holds only the two later calls.
        forwarder.D0();
        List<String> calls = new ArrayList<>();
        forwarder.listener = new AdListener() {
            public void D0() { calls.add("D0"); }
            public void H0() { calls.add("H0"); }
        };
        forwarder.H0();
        forwarder.D0();
        assertEquals(List.of("H0", "D0"), calls);
    }

    @Test
    public void loggingListenerLogsEachCallbackAsItsEventCode() {
        EventLogger logger = new EventLogger();
        AdEventLoggingListener listener = new AdEventLoggingListener(logger, new LoggerOptions());
        LogEventModifier mark = log -> log.entries.add("mark");
        AdResponse response = new AdResponse();
        listener.onAdClicked();
        listener.onAdClicked();
        listener.w();
        listener.p();
        listener.f();
        listener.o(true);
        listener.o(false);
        listener.u0(true);
        listener.u0(false);
        listener.A0(mark);
        listener.S0(mark);
        listener.z0(mark);
        listener.P(response);
        listener.Z0(new AdRequestInfo());
        // Each modifier's "mark" lands just before the code of the call that took it, so the
        // modifier runs before that code is appended; the response object itself is stored as an
        // entry.
        assertEquals(List.of(2, 1101, 7, 8, 6, 3, 1109, 1107, 1108, 1105, 1106,
                "mark", 1103, "mark", 1102, "mark", 1104, response), logger.builder.entries);
    }

    @Test
    public void loggingListenerMapsLoadErrorsAndReportsAFailingModifier() {
        EventLogger logger = new EventLogger();
        // Null options are passed here, so the listener has to work without them.
        AdEventLoggingListener listener = new AdEventLoggingListener(logger, null);
        // Error codes 0 to 8 are sent in order, and their mapped entries are checked together as
        // one list.
        for (int code = 0; code <= 8; code++) {
            listener.onAdFailedToLoad(new AdLoadError(code));
        }
        // Cleared so the error map holds only what the throwing modifier below reports.
        SdkRuntime.instance.state.errors.clear();
        listener.A0(log -> { throw new NullPointerException(); });
        // The trailing 1103 shows the event is still logged after its modifier throws.
        assertEquals(List.of(2, 4, 101, 102, 5, 103, 104, 105, 106, 4, 1103), logger.builder.entries);
        assertTrue(SdkRuntime.instance.state.errors.get("AdMobClearcutLogger.modify") instanceof NullPointerException);
    }
}
