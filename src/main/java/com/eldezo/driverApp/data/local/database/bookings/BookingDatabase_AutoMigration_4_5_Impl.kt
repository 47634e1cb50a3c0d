/*
 * Upgrades version 4 to 5 by adding the nullable space_identifier text column; earlier rows keep
 * NULL in it.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class BookingDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `booking` ADD COLUMN `space_identifier` TEXT DEFAULT NULL")
  }
}
