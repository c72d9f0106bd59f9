// Stand-in for the ad SDK's network info provider (not the real SDK): reads the active network's type and subtype.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class zu {
    /** -1 and -1 when there is no active network. */
    public Nc a(Context context) {
        NetworkInfo n = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return n == null ? new Nc(-1, -1) : new Nc(n.getType(), n.getSubtype());
    }
}
