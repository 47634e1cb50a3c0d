/*
 * Defines the Room database that holds only temporary ticket rows at schema version 1, and hands
 * out a single shared instance through create, built lazily under a lock.
 */
package com.eldezo.driverApp.data.local.database.temporarytickets

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity

@Database(
        entities = [TemporaryTicketEntity::class],
        version = 1,
        exportSchema = true
)
@TypeConverters(CommonTypeConverters::class)
abstract class TemporaryTicketDatabase : RoomDatabase() {

    abstract fun temporaryTicketDao(): TemporaryTicketDao

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees an instance that another thread
         * has fully published.
         */
        @Volatile
        private var INSTANCE: TemporaryTicketDatabase? = null
        private const val DATABASE_NAME = "arrive_temporary_tickets_db"

        fun create(context: Context): TemporaryTicketDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // The second check inside the lock stops two threads that both saw null from each
            // building a database.
            synchronized(this) {
                INSTANCE?.let { return it }
                // Passes the given context straight to Room; on a downgrade Room wipes and
                // recreates the tables instead of failing.
                val instance = Room.databaseBuilder(
                        context,
                        TemporaryTicketDatabase::class.java,
                        DATABASE_NAME
                ).fallbackToDestructiveMigrationOnDowngrade()
                        .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
