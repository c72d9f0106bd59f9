/*
 * Robolectric tests of AppInitializer's discovery from a metadata Bundle. Only entries whose value
 * equals the marker are started, each once and after its dependencies. A dependency cycle or a
 * class that cannot be loaded raises InitializationException. Each Made subclass appends its
 * simple name to made and returns the list's size, so a component's value shows its creation
 * order.
 */
package app.startup;

import static org.junit.Assert.*;
import android.content.Context;
import android.os.Bundle;
import com.ralsatec.shoppinglist8.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static and shared by all Made instances, so the first test clears it before use.
     */
    static final List<String> made = new ArrayList<>();

    public static class Made implements Initializer {
        List deps = List.of();

        public Object create(Context context) {
            made.add(getClass().getSimpleName());
            // Returns the 1-based creation order; for example, Db created first returns 1.
            return made.size();
        }

        public List dependencies() {
            return deps;
        }
    }

    public static class Db extends Made {}

    /**
     * An instance initializer sets deps, so Ads requires Db.
     */
    public static class Ads extends Made { { deps = List.of(Db.class); } }

    public static class Other extends Made {}

    /**
     * Ping and Pong depend on each other to form a cycle.
     */
    public static class Ping extends Made { { deps = List.of(Pong.class); } }

    public static class Pong extends Made { { deps = List.of(Ping.class); } }

    static AppInitializer discover(String... keysAndValues) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            meta.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        AppInitializer init = new AppInitializer(app);
        // Discovery both reads the entries and initializes the marked components.
        init.discoverComponents(meta);
        return init;
    }

    @Test
    public void createsEachMarkedInitializerOnceDependenciesFirst() {
        made.clear();
        String marker = RuntimeEnvironment.getApplication().getString(R.string.startup_marker);
        // Other has a different value and is skipped. String is marked but is not an Initializer,
        // yet discovery still completes.
        AppInitializer init = discover(Ads.class.getName(), marker, Db.class.getName(), marker,
                Other.class.getName(), "other", String.class.getName(), marker);
        // Db was already created as Ads' dependency, so its cached value 1 comes back and made
        // gains no second Db.
        assertEquals(1, init.initializeComponent(Db.class, new HashSet()));
        assertEquals(2, init.components.get(Ads.class));
        assertEquals(List.of("Db", "Ads"), made);
    }

    @Test
    public void cycleAndUnloadableClassFail() {
        String marker = "androidx.startup";
        Throwable cycle = assertThrows(InitializationException.class, () -> discover(Ping.class.getName(), marker));
        // Unwraps to the innermost cause, which carries the cycle message.
        while (cycle.getCause() != null) {
            cycle = cycle.getCause();
        }
        assertTrue(cycle.getMessage(), cycle.getMessage().endsWith("Cycle detected."));
        Throwable missing = assertThrows(InitializationException.class, () -> discover("app.startup.Missing", marker));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
    }
}
