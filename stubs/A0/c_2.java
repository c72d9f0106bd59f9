// Stand-in for SupportSQLiteOpenHelper.Configuration (not the real library).
package A0;

import android.content.Context;

import com.google.android.gms.internal.ads.Rz;

public final class c_2 {
    public final Context context;
    public final String name;
    public final Rz callback;

    public c_2(Context context, String name, Rz callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
