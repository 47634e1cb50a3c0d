/*
 * Upgrades version 2 to 3 by adding the nullable booking_ticket text column, leaving NULL in every
 * existing row.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class BookingDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `booking` ADD COLUMN `booking_ticket` TEXT DEFAULT NULL")
  }
}
