/*
 * Room row for the sod_tokens table, keyed by token alone, so a second row with the same token
 * conflicts whatever its type.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sod_tokens")
internal data class SodTokenEntity(
    @ColumnInfo(name = "token")
    @PrimaryKey
    val token: String,
    @ColumnInfo(name = "expiration")
    val expiration: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "ticket_id")
    val ticketId: Long? = null
)
