/*
 * Room data access for the integration_tokens table. It looks up a token by integration type, or
 * by type and ticket id, and can insert rows or clear the table. updateAll replaces the whole
 * table atomically.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

internal interface IntegrationTokensDao {

    /**
     * Returns null when no row matches. If several rows share the type, Room returns only one of
     * them.
     */
    @Query("SELECT * FROM integration_tokens WHERE integration_type = :integrationType")
    suspend fun getEntranceGateToken(integrationType: String): IntegrationTokenEntity?

    @Query("SELECT * FROM integration_tokens WHERE integration_type = :integrationType AND ticket_id = :ticketId")
    suspend fun getExitGateToken(integrationType: String, ticketId: Long): IntegrationTokenEntity?

    @Insert
    suspend fun insertAll(integrations: List<IntegrationTokenEntity>)

    @Query("DELETE FROM integration_tokens")
    suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction, so readers never see a half-replaced table. If the
     * insert fails, the delete is rolled back. Passing an empty list leaves the table empty.
     */
    @Transaction
    suspend fun updateAll(integrations: List<IntegrationTokenEntity>) {
        deleteAll()
        insertAll(integrations)
    }
}
