/*
 * Moves the user database from version 10 to 11 by adding eight text columns to payment_methods,
 * covering address lines, city, state, postal code, country, coordinates and time zone.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    public override fun migrate(connection: SQLiteConnection) {
        // Every new column is nullable with DEFAULT NULL, so rows already in the table keep their
        // data and read NULL for each added field until they are rewritten.
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `address1` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `address2` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `city` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `state` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `postal_code` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `country` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `coordinates` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `payment_methods` ADD COLUMN `timezone` TEXT DEFAULT NULL")
    }
}
