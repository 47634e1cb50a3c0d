/*
 * Upgrades version 3 to 4 by adding the nullable integer customer_id column; rows already stored
 * read NULL there.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class BookingDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `booking` ADD COLUMN `customer_id` INTEGER DEFAULT NULL")
  }
}
