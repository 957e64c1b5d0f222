/*
 * Room migration that moves the database from schema 4 to 5 by adding a non-null integer type
 * column to WorkInfo.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkInfoMigration4To5 extends Migration {

    public WorkInfoMigration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite only allows adding a NOT NULL column that has a non-null default, so every
        // existing row takes -1 here.
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN type INTEGER NOT NULL DEFAULT -1");
        database.execSQL("UPDATE WorkInfo SET type = -1 WHERE frameRate IS NULL");
    }
}
