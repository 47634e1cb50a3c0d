/*
 * Stores vehicles and a single default flag; the transactional helpers make their steps commit
 * together, so a failure leaves the table unchanged.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity

@Dao
interface VehiclesDao {

    /**
     * Highest id comes first, e.g. ids 3, 7, 5 come back as 7, 5, 3.
     */
    @Query("SELECT * FROM vehicles ORDER BY id DESC")
    suspend fun getVehicles(): List<VehicleEntity>

    @Query("DELETE FROM vehicles")
    suspend fun deleteAll()

    @Query("DELETE FROM vehicles WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("UPDATE vehicles SET is_default = 0 WHERE is_default = 1")
    suspend fun resetDefault()

    /**
     * REPLACE deletes any row with the same primary key first, so saving a vehicle again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vehicleModel: VehicleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vehicles: List<VehicleEntity>)

    /**
     * Clearing the old default first inside the transaction keeps at most one vehicle flagged
     * default when the new one is.
     */
    @Transaction
    suspend fun insertVehicle(vehicle: VehicleEntity) {
        if (vehicle.isDefault) {
            resetDefault()
        }
        insert(vehicle)
    }

    @Transaction
    suspend fun updateVehicles(vehicles: List<VehicleEntity>) {
        // Vehicles missing from the new list are dropped, and an empty list just clears the table.
        deleteAll()
        insertAll(vehicles)
    }
}
