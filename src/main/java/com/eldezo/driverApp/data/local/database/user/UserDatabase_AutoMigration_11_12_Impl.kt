/*
 * Moves the database from version 11 to 12 by adding one integer flag each to account and
 * vehicles.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    public override fun migrate(connection: SQLiteConnection) {
        // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0 is
        // needed here and every existing row gets 0.
        connection.execSQL("ALTER TABLE `account` ADD COLUMN `feedback_reminder` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `vehicles` ADD COLUMN `auto_pay_authorized` INTEGER NOT NULL DEFAULT 0")
    }
}
