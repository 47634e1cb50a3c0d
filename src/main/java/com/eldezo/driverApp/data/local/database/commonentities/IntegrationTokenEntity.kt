/*
 * Carries a token plus optional expiresAt, type and ticketId, whose defaults let callers and JSON
 * omit everything but token.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationTokenEntity(
    @ColumnInfo(name = "token")
    val token: String,
    @ColumnInfo(name = "expires_at")
    val expiresAt: String = "",
    @ColumnInfo(name = "type")
    val type: String? = null,
    @ColumnInfo(name = "ticket_id")
    val ticketId: Long? = null,
)
