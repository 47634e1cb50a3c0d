/*
 * One integration_tokens row, keyed by its token string; a null ticketId never matches the DAO's
 * ticket lookup.
 */
package com.ixlarix.android.sdk.ble.integration.internal.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "integration_tokens")
data class IntegrationTokenEntity(
    @PrimaryKey val token: String,
    val expiration: String,
    val integrationType: String,
    val ticketId: Long? = null
)
