/*
 * Room migration from schema 5 to 6 that adds a nullable text error column to WorkInfo.
 */
package com.bl.twd.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkInfoMigration5To6 extends Migration {

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // No default is given, so the new column is NULL in every existing row.
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN error TEXT");
    }

    public WorkInfoMigration5To6() {
        super(5, 6);
    }
}
