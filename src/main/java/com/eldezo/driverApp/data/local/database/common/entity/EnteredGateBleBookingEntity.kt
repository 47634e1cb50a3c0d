/*
 * Declares a Room table holding only an id primary key, so duplicate ids cannot coexist.
 */
package com.eldezo.driverApp.data.local.database.common.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "entered_gate_ble_bookings")
data class EnteredGateBleBookingEntity(
    @PrimaryKey
    val id: Long
)
