// Stand-in for the ad SDK's network info provider (not the real SDK): reads the active network's type and subtype.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTypeProvider {
    /** -1 and -1 when there is no active network. */
    public NetworkType read(Context context) {
        NetworkInfo n = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return n == null ? new NetworkType(-1, -1) : new NetworkType(n.getType(), n.getSubtype());
    }
}
