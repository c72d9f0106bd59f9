// Stand-in for the ad SDK's CSI configuration (not the real SDK): context, source, endpoint and parameters.
package support;

import android.content.Context;

import java.util.Map;

public final class ConfigHolder {
    public final int kind;
    public Context context;
    public String source;
    public String endpoint;
    public Map params;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
