/*
 * Maps one row of the temporary_ticket Room table, holding an integration token and type, a start
 * time, an optional payment method id and a location.
 */
package com.eldezo.driverApp.data.local.database.temporarytickets.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity

/**
 * An id of 0 counts as unset, so SQLite assigns the key on insert. The location's columns are
 * stored flat in this row with the location_ prefix.
 */
@Entity(tableName = "temporary_ticket")
data class TemporaryTicketEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "integration_token") val integrationToken: String,
    @ColumnInfo(name = "integration_type") val integrationType: String,
    @ColumnInfo(name = "start_time") val startTime: String,
    @ColumnInfo(name = "payment_method_id") val paymentMethodId: String?,
    @Embedded(prefix = "location_") val location: LocationEntity
)
