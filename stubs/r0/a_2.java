// Stand-in for Room's DatabaseConfiguration (not the real library).
package r0;

import android.content.Context;

import A0.d_2;

public final class a_2 {
    public final Context a;
    public final String b;
    public final d_2 c;
    public final boolean allowMainThreadQueries;
    public final boolean destructiveMigration;

    public a_2(Context context, String name, d_2 factory, boolean allowMainThreadQueries, boolean destructiveMigration) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.destructiveMigration = destructiveMigration;
    }
}
