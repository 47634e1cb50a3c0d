/*
 * Room database holding the bookings table and exposing its DAO through one process-wide instance.
 * The instance is built lazily by create with double-checked locking. CommonTypeConverters is
 * registered for column types Room cannot store directly.
 */
package com.eldezo.driverApp.data.local.database.bookingsV2

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters

@Database(
    entities = [BookingEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(CommonTypeConverters::class)
abstract class BookingDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "arrive_bookings_v2_db"

        /**
         * Volatile makes an instance written under the lock visible to the unlocked read in create
         * on other threads.
         */
        @Volatile
        private var INSTANCE: BookingDatabase? = null

        /**
         * A schema downgrade drops and recreates the tables instead of failing, so stored bookings
         * are lost in that case.
         */
        fun create(context: Context): BookingDatabase {
            return INSTANCE ?: synchronized(this) {
                // Re-check under the lock so concurrent callers share one instance
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    BookingDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }

    abstract fun bookingsDao(): BookingsDao
}
