package com.eldezo.driverApp.data.local.database.common

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val COMMON_DB_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No IF NOT EXISTS: this runs only on a version 2 upgrade, when the table cannot yet
        // exist.
        val sql = "CREATE TABLE `entered_gate_ble_bookings` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        database.execSQL(sql)
    }
}

val COMMON_DB_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Columns must match the DisallowedAppVersionEntity schema exactly, or validation on open
        // rejects the migrated database.
        val sql = "CREATE TABLE `disallowed_app_versions` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        database.execSQL(sql)
    }
}

/** Clears the Shared Parking Pass cache */
val COMMON_DB_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No entity of this database uses the table, so it is dropped where an older install left
        // it; validation checks only the entities' tables and still passes.
        database.execSQL("DROP TABLE IF EXISTS `shared_parking_passes`")
    }
}
