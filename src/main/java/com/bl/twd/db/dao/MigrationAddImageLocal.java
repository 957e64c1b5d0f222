/*
 * Moves the schema from version 1 to 2 by adding a nullable imageLocal text column to WorkInfo.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;

public class MigrationAddImageLocal extends androidx.room.migration.Migration {
    public MigrationAddImageLocal() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN imageLocal TEXT");
    }
}
