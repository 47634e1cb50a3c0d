/*
 * Describes one row of the ble_vend_payloads table that the DAO reads and writes; every column is
 * non-null text or a Boolean flag.
 */
package com.eldezo.ondemand.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets a token hold at most one entry row and one non-entry row.
 */
@Entity(tableName = "ble_vend_payloads", primaryKeys = ["token", "is_entry"])
data class VendPayloadEntity(
    @ColumnInfo(name = "token")
    val token: String,
    @ColumnInfo(name = "token_expiration")
    val tokenExpiration: String,
    @ColumnInfo(name = "garage_id")
    val garageId: String,
    @ColumnInfo(name = "lane_number")
    val laneNumber: String,
    @ColumnInfo(name = "payload")
    val payload: String,
    @ColumnInfo(name = "is_entry")
    val isEntry: Boolean,
    @ColumnInfo(name = "has_notified_api")
    val hasNotifiedApi: Boolean,
)
