// Stand-in for AndroidX Startup's Initializer (small replacement): builds one component after its dependencies.
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
