/*
 * Builds the Room database that holds the ticket table once per process and hands out that same
 * instance afterwards. Callers reach the table through ticketsDao(), and CommonTypeConverters maps
 * the column types that Room cannot store directly.
 */
package com.eldezo.driverApp.data.local.database.tickets

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity

/**
 * The schema is at version 1. Raising it needs a matching migration, because only downgrades have
 * a fallback below.
 */
@Database(
    entities = [TicketEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(value = [CommonTypeConverters::class])
abstract class TicketDatabase: RoomDatabase() {

    abstract fun ticketsDao(): TicketsDao

    companion object {
        @Volatile
        private var INSTANCE: TicketDatabase? = null
        /**
         * The file name on disk. Changing it opens a new, empty database and leaves the old
         * tickets in the old file.
         */
        private const val DATABASE_NAME = "arrive_tickets_db"
            fun create(context: Context): TicketDatabase {
            // Double-checked singleton: the volatile read skips locking once built, and the
            // instance is read again inside the lock, so racing first callers share one database.
            return INSTANCE ?: synchronized(this) {
                // If the installed database has a version newer than 1, Room drops and recreates
                // it instead of failing, so the stored tickets are lost.
                INSTANCE ?: Room.databaseBuilder(
                        context = context,
                        klass = TicketDatabase::class.java,
                        name = DATABASE_NAME
                    )
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
