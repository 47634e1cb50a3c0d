/*
 * Provides one shared Room database for booking rows, exposing BookingsDao. Files at versions 1 to
 * 4 upgrade to version 5 through chained auto-migrations; a file newer than version 5 is dropped
 * and recreated instead.
 */
package com.eldezo.driverApp.data.local.database.bookings

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity

@Database(
    entities = [
        BookingEntity::class
    ],
    version = 5,
    autoMigrations = [
        AutoMigration(1, 2),
        AutoMigration(2, 3),
        AutoMigration(3, 4),
        AutoMigration(4, 5)
    ]
)
abstract class BookingDatabase: RoomDatabase() {
    abstract fun bookingsDao(): BookingsDao

    companion object {
        private const val DATABASE_NAME = "arrive_bookings_db"

        /**
         * Volatile so a thread reading outside the lock sees an instance that another thread has
         * fully published.
         */
        @Volatile
        private var INSTANCE: BookingDatabase? = null

        fun getDatabase(context: Context): BookingDatabase {
            val tempInstance = INSTANCE

            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context = context,
                    klass = BookingDatabase::class.java,
                    name = DATABASE_NAME
                ).fallbackToDestructiveMigrationOnDowngrade()
                    .build()
                INSTANCE = instance

                return instance
            }
        }
    }
}
