/*
 * Room DAO for vehicles, with reads sorted by id descending, deletes and REPLACE inserts. Its
 * transactional helpers keep the default flag consistent and replace the full list atomically.
 */
package com.eldezo.driverApp.database.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.network.model.VehicleModel

import io.reactivex.Single

@Dao
interface VehiclesDao {

    /**
     * Rows sort by id first, so is_default only orders rows that share the same id.
     */
    @Query("SELECT * FROM vehicles ORDER BY id DESC, is_default DESC")
    fun getVehicles(): Single<List<VehicleModel>>

    @Query("DELETE FROM vehicles")
    fun deleteAll()

    @Query("DELETE FROM vehicles WHERE id = :id")
    fun delete(id: Long)

    @Query("UPDATE vehicles SET is_default = 0 WHERE is_default = 1")
    fun resetDefault()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vehicleModel: VehicleModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vehicles: List<VehicleModel>)

    /**
     * Clearing the old default and inserting in one transaction leaves exactly one row flagged
     * when a default vehicle is added. A non-default insert leaves existing flags alone.
     */
    @Transaction
    fun insertVehicle(vehicle: VehicleModel) {
        if (vehicle.isDefault == true) {
            resetDefault()
        }
        insert(vehicle)
    }

    @Transaction
    fun updateVehicles(vehicles: List<VehicleModel>) {
        deleteAll()
        insertAll(vehicles)
    }
}
