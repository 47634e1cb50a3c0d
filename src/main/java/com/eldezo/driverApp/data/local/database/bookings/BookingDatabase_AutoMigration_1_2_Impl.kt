/*
 * Upgrades version 1 to 2 by adding the nullable booking_shares text column; existing rows get
 * NULL there.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class BookingDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `booking` ADD COLUMN `booking_shares` TEXT DEFAULT NULL")
  }
}
