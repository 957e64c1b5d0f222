/*
 * Moves the schema from version 2 to 3 by adding a nullable title text column to WorkInfo.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;

public class MigrationAddTitle extends androidx.room.migration.Migration {
    public MigrationAddTitle() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN title TEXT");
    }
}
