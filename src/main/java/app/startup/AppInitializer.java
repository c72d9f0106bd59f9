/*
 * Creates objects from Initializer classes named in a metadata Bundle, dependencies first, and
 * keeps them in one shared AppInitializer. getInstance lazily builds that single object from the
 * application context. discoverComponents gathers each matching class into pendingClasses, then
 * calls initializeComponent on each one, passing a single set that tracks the current dependency
 * path. initializeComponent recurses into each initializer's dependencies, stores every created
 * object in components, and reports a cycle when a class shows up again on its own path.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.ralsatec.shoppinglist8.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceUtils;

public final class AppInitializer {

    /**
     * Guards the first creation of instance. Together with the volatile field and the second null
     * check inside the block, it means two callers racing on first use still get the same object.
     */
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * Maps each initializer class to the object its create returned. A lookup hit returns that
     * object without constructing or running the initializer again.
     */
    public final HashMap components;
    public final HashSet pendingClasses;


    public AppInitializer(Context context) {
        // Only the application context is kept, so this long-lived object does not hold onto
        // whichever Activity or service was passed in.
        appContext = context.getApplicationContext();
        pendingClasses = new HashSet();
        components = new HashMap();
    }


    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }


    public final void discoverComponents(Bundle bundle) {
        String startupMarker = appContext.getString(R.string.startup_marker);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                // Metadata keys whose value equals the marker string name initializer classes
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // getString returns null for keys that are absent or hold non-string values,
                    // so those keys never match the marker. Matching classes that are not
                    // Initializer subtypes are skipped without error.
                    if (startupMarker.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            pendingClasses.add(cls);
                        }
                    }
                }
                Iterator it = pendingClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        boolean tracingEnabled = TraceUtils.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(TraceUtils.sectionName(componentClass.getSimpleName()));
            }
            // initializing holds the classes on the current initialization path
            if (initializing.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            } else if (components.containsKey(componentClass)) {
                return components.get(componentClass);
            } else {
                initializing.add(componentClass);
                try {
                    // Needs a no-argument constructor. Any reflection failure is caught below and
                    // rethrown as InitializationException.
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor(new Class[0]).newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls = (Class) it.next();
                            if (!components.containsKey(cls)) {
                                // Example: A lists B and B lists A. A joins the path, then B joins
                                // it, and B's call for A finds A already there and throws
                                // IllegalStateException. B's catch wraps that in
                                // InitializationException, and A's catch wraps it again.
                                initializeComponent(cls, initializing);
                            }
                        }
                    }
                    // create runs only after every listed dependency has an entry in components.
                    Object component = initializer.create(appContext);
                    // The class leaves the path before it is cached, so a later request for it,
                    // from any path, returns the cached object instead of reporting a cycle.
                    initializing.remove(componentClass);
                    components.put(componentClass, component);
                    return component;
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
