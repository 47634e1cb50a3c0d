/*
 * Room database holding the integration_tokens and sod_tokens tables, shared as one instance per
 * process; callers get it through getInstance and reach each table through its DAO accessor. The
 * schema is at version 1, and no schema file is exported.
 */
package com.ixlarix.android.sdk.ble.integration.internal.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [IntegrationTokenEntity::class, SodTokenEntity::class],
    version = 1,
    exportSchema = false
)
internal abstract class ArriveIntegrationDatabase : RoomDatabase() {

    abstract fun integrationTokensDao(): IntegrationTokensDao
    abstract fun sodTokensDao(): SodTokensDao

    companion object {
        private const val DATABASE_NAME = "arrive_sdk_integration"

        // For Singleton instantiation
        @Volatile private var instance: ArriveIntegrationDatabase? = null

        fun getInstance(context: Context): ArriveIntegrationDatabase {
            // Double-checked locking: once the database is built, the read outside the lock
            // returns it without synchronizing, and the second check inside the lock stops two
            // racing threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): ArriveIntegrationDatabase {
            return Room.databaseBuilder(context, ArriveIntegrationDatabase::class.java, DATABASE_NAME)
                .build()

        }
    }
}
