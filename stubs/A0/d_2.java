// Stand-in for FrameworkSQLiteOpenHelperFactory (not the real library).
package A0;

public final class d_2 {
    public e_2 b(c_2 configuration) {
        return new e_2(configuration);
    }
}
