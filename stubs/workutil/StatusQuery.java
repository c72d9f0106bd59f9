// Stand-in for WorkManager's WorkQuery (not the real library): only kind 1, all stored work, is supported.
package workutil;

public class StatusQuery {
    public StatusQuery(int kind) {
        if (kind != 1) throw new IllegalArgumentException("only kind 1 (all work) is supported: " + kind);
    }
}
