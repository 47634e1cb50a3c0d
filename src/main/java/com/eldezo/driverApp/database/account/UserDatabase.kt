/*
 * Room database that ties the account, vehicle, payment method, authorized service and recommended
 * location tables together, with one DAO per table.
 */
package com.eldezo.driverApp.database.account

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsTypeConverter
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel

/**
 * Changing any entity's schema requires raising this version; otherwise Room fails on open because
 * the stored schema no longer matches.
 */
@Database(
    entities = [
        AccountModel::class,
        VehicleModel::class,
        PaymentMethodModel::class,
        AuthorizedServiceModel::class,
        RecommendedLocationModel::class
    ],
    version = 4
)
/**
 * Registered at database level, these converters apply to every entity and DAO here, so the JSON
 * and comma-joined column mappings work in all tables.
 */
@TypeConverters(PaymentMethodTypeConverters::class, RecommendedLocationsTypeConverter::class)
abstract class UserDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao

    abstract fun vehiclesDao(): VehiclesDao

    abstract fun paymentMethodsDao(): PaymentMethodsDao

    abstract fun authorizedServicesDao(): AuthorizedServicesDao

    abstract fun recommendedLocationsDao() : RecommendedLocationsDao
}
