/*
 * Upgrades schema 1 to 2 by adding a non-null position column, and existing rows get an empty
 * string.
 */
package com.eldezo.driverApp.baseapp.analytics.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

public class AnalyticsDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `events` ADD COLUMN `position` TEXT NOT NULL DEFAULT ''")
  }
}
