/*
 * Keeps one Room database for vend payload records in the file arrive_ondemand, upgraded by three
 * explicit migrations from version 1 to the current version 4. Callers reach the DAO only through
 * getInstance, which builds the database once and returns that same object afterwards.
 */
package com.eldezo.ondemand.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [VendPayloadEntity::class], version = 4)
internal abstract class OnDemandDatabase : RoomDatabase() {

    internal abstract fun vendPayloadsDao(): VendPayloadsDao

    companion object {

        @Volatile
        private var INSTANCE: OnDemandDatabase? = null

        private fun buildDatabase(context: Context): OnDemandDatabase {
            return Room.databaseBuilder(
                context,
                OnDemandDatabase::class.java,
                "arrive_ondemand"
            )
                .addMigrations(OnDemandMigrations.getMigrationV1toV2())
                .addMigrations(OnDemandMigrations.getMigrationV2toV3())
                .addMigrations(OnDemandMigrations.getMigrationV3toV4())
                .build()
        }

        /**
         * This is double-checked locking: the unlocked read is the fast path, and the second read
         * inside the lock stops two threads from each building a database.
         */
        internal fun getInstance(context: Context): OnDemandDatabase {
            return INSTANCE
                ?: synchronized(this) {
                    INSTANCE
                        ?: buildDatabase(context).also { INSTANCE = it }
                }
        }
    }
}
