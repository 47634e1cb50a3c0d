/*
 * Room database at schema version 13 holding account, vehicle, payment method and recommended
 * location tables. It exposes one DAO per table and registers the coordinates converter for every
 * entity. create opens the named database file. Upgrades from version 9 onward go through the
 * declared auto-migrations. Any upgrade with no path is handled by dropping and rebuilding the
 * tables.
 */
package com.eldezo.driverApp.data.local.database.user

import android.content.Context

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec

import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity
import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity
import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity

/**
 * Auto-migrations chain 9→10→11→12→13, and Room builds each step by comparing exported schema
 * files, which exportSchema = true provides. A device on version 9 applies all four steps in
 * order.
 */
@Database(
    entities = [
        AccountEntity::class,
        VehicleEntity::class,
        PaymentMethodEntity::class,
        RecommendedLocationEntity::class
    ],
    version = 13,
    autoMigrations = [
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13, spec = UserDatabase.DeleteAuthorizedServicesSpec::class),
    ],
    exportSchema = true
)
@TypeConverters(CoordinatesTypeConverters::class)
abstract class UserDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao
    abstract fun vehiclesDao(): VehiclesDao
    abstract fun paymentMethodsDao(): PaymentMethodsDao
    abstract fun recommendedLocationsDao(): RecommendedLocationsDao

    companion object {
        /**
         * The on-disk file name. Changing it opens a new, empty database instead of the existing
         * one.
         */
        private const val DATABASE_NAME = "arrive_user_db"

        /**
         * Each call builds a new instance, and the builder does not allow main-thread queries.
         * With fallbackToDestructiveMigration, an upgrade from below version 9 drops and recreates
         * all tables, so their stored rows are lost.
         */
        fun create(context: Context): UserDatabase = Room.databaseBuilder(
            context,
            UserDatabase::class.java,
            name = DATABASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Used by the 12→13 step. It marks authorized_services as removed on purpose, so the migration
     * drops that table instead of failing the schema check.
     */
    @DeleteTable(tableName = "authorized_services")
    class DeleteAuthorizedServicesSpec : AutoMigrationSpec
}
