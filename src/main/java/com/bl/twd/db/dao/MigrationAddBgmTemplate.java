/*
 * Moves the schema from version 6 to 7 by adding a nullable bgmTemplate text column to WorkInfo.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;

public class MigrationAddBgmTemplate extends androidx.room.migration.Migration {
    public MigrationAddBgmTemplate() { super(6, 7); }
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN bgmTemplate TEXT");
    }
}
