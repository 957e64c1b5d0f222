/*
 * Moves the schema from version 3 to 4 by adding a required frameRate integer column to WorkInfo,
 * with existing rows set to 25.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;

public class MigrationAddFrameRate extends androidx.room.migration.Migration {
    public MigrationAddFrameRate() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN frameRate INTEGER NOT NULL DEFAULT 25");
        database.execSQL("UPDATE WorkInfo SET frameRate = 25 WHERE frameRate IS NULL");
    }
}
