/*
 * Stores, finds and removes booking ids in entered_gate_ble_bookings; REPLACE makes inserting an
 * existing id overwrite its row instead of failing, and the lookup returns null when the id is
 * absent.
 */
package com.eldezo.driverApp.data.local.database.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldezo.driverApp.data.local.database.common.entity.EnteredGateBleBookingEntity

@Dao
interface EnteredGateBleBookingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(booking: EnteredGateBleBookingEntity)

    @Query("SELECT * FROM entered_gate_ble_bookings WHERE id = :id")
    suspend fun getEnteredBooking(id: Long): EnteredGateBleBookingEntity?

    @Query("DELETE FROM entered_gate_ble_bookings WHERE id = :id")
    suspend fun delete(id: Long)
}
