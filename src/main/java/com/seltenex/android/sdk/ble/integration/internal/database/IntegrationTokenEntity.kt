/*
 * Room row for the integration_tokens table. Its composite key of token and integration_type lets
 * the same token string be stored once for each integration type.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "integration_tokens",
    primaryKeys = ["token", "integration_type"]
)
internal data class IntegrationTokenEntity(
    @ColumnInfo(name = "token")
    val token: String,
    @ColumnInfo(name = "expiration")
    val expiration: String,
    @ColumnInfo(name = "integration_type")
    val integrationType: String,
    @ColumnInfo(name = "ticket_id")
    val ticketId: Long? = null
)
