// Stand-in for the ad SDK's event logger (not the real SDK): records event codes and applied modifiers while c is on.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final B b = new B();
    public boolean c = true;

    public synchronized void b(int code) {
        if (c) {
            b.a.add(code);
        }
    }

    public synchronized void a(LogEventModifier modifier) {
        if (c) {
            b.f(modifier);
        }
    }

    /** The log being built: codes and whatever the modifiers add. */
    public static final class B {
        public final List<Object> a = new ArrayList<>();

        public void f(LogEventModifier modifier) {
            modifier.a(this);
        }
    }
}
