/*
 * Declares the Room database of three entity tables at schema version 4 and builds it so an older
 * file upgrades step by step through the three registered migrations.
 */
package com.eldezo.driverApp.data.local.database.common

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eldezo.driverApp.data.local.database.common.entity.DisallowedAppVersionEntity
import com.eldezo.driverApp.data.local.database.common.entity.EnteredGateBleBookingEntity
import com.eldezo.driverApp.data.local.database.common.entity.ValidatedTicketEntity

@Database(
    version = 4,
    entities = [ValidatedTicketEntity::class, EnteredGateBleBookingEntity::class, DisallowedAppVersionEntity::class],
)
abstract class CommonDatabase : RoomDatabase() {
    abstract fun validatedTicketsDao(): ValidatedTicketsDao
    abstract fun enteredGateBleBookingDao(): EnteredGateBleBookingDao
    abstract fun disallowedAppVersionsDao(): DisallowedAppVersionsDao

    companion object {
        private const val DATABASE_NAME = "arrive_common_db"

        /**
         * Each call builds a separate instance over the same file; a version-1 file runs 1→2, 2→3,
         * then 3→4 in order, and a newer file being opened by this version has its tables dropped
         * and recreated rather than failing.
         */
        fun create(context: Context) = Room.databaseBuilder(
            context,
            CommonDatabase::class.java,
            DATABASE_NAME
        )
            .addMigrations(COMMON_DB_MIGRATION_1_2)
            .addMigrations(COMMON_DB_MIGRATION_2_3)
            .addMigrations(COMMON_DB_MIGRATION_3_4)
            .fallbackToDestructiveMigrationOnDowngrade()
            .build()
    }
}
