/*
 * One sod_tokens row, keyed by its token string; getToken in SodTokensDao selects rows by type.
 */
package com.ixlarix.android.sdk.ble.integration.internal.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sod_tokens")
data class SodTokenEntity(
    @PrimaryKey val token: String,
    val expiration: String,
    val type: String,
    val ticketId: Long? = null
)
