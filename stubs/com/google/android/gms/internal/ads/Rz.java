// Stand-in for Room's RoomOpenHelper (not the real library): creates the schema, and recreates it on a version change.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

import r0.OpenDelegate;
import r0.a_2;

public final class Rz {
    public final a_2 configuration;
    public final OpenDelegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public Rz(a_2 configuration, OpenDelegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onUpgrade(SQLiteDatabase db) {
        if (!configuration.destructiveMigration) {
            throw new IllegalStateException("A migration is required and none was given");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
