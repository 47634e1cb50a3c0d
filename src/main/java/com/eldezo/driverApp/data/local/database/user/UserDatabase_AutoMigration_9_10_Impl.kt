/*
 * Moves the database from version 9 to 10 by adding a nullable location_coordinates column to
 * recommended_locations, so existing rows read NULL there.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `recommended_locations` ADD COLUMN `location_coordinates` TEXT DEFAULT NULL")
    }
}
