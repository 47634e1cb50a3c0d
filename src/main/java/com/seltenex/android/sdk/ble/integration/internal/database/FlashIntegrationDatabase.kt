/*
 * Room database with two token tables, integration tokens and SOD tokens, each reached through its
 * own DAO. getInstance lazily builds a single shared instance that lives in the companion object.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [
        IntegrationTokenEntity::class,
        SodTokenEntity::class
    ],
    version = 1,
    exportSchema = true
)
internal abstract class FlashIntegrationDatabase : RoomDatabase() {
    abstract fun integrationTokensDao(): IntegrationTokensDao
    abstract fun sodTokensDao(): SodTokensDao

    companion object {
        private const val DATABASE_NAME = "flash_sdk_integration"

        @Volatile
        private var instance: FlashIntegrationDatabase? = null

        fun getInstance(context: Context): FlashIntegrationDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }
        }

        /**
         * No migrations are registered, so the schema stays fixed at version 1.
         */
        private fun buildDatabase(context: Context): FlashIntegrationDatabase {
            return Room.databaseBuilder(
                context = context,
                klass = FlashIntegrationDatabase::class.java,
                name = DATABASE_NAME
            ).build()
        }
    }
}
