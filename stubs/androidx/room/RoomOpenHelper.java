// Stand-in for Room's RoomOpenHelper (not the real library): creates the schema, and recreates it on a version change.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public final class RoomOpenHelper {
    public final DatabaseConfiguration configuration;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /**
     * Creates tables only; Room also stores identityHash in room_master_table.
     */
    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    /**
     * Tries no migrations before the destructive path.
     */
    public void onUpgrade(SQLiteDatabase db) {
        if (!configuration.destructiveMigration) {
            throw new IllegalStateException("A migration is required and none was given");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    /** The generated schema code. */
    public abstract static class Delegate {
        public abstract void createAllTables(SQLiteDatabase db);

        public abstract void dropAllTables(SQLiteDatabase db);
    }
}
