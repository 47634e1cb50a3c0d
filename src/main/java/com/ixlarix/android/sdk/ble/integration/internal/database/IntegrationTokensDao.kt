/*
 * Room DAO for integration_tokens whose suspend methods either replace the whole table or fetch
 * one token by integration type, optionally narrowed to a ticket.
 */
package com.ixlarix.android.sdk.ble.integration.internal.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface IntegrationTokensDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(integrations: List<IntegrationTokenEntity>)

    @Query("DELETE FROM integration_tokens WHERE 1")
    suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete and
     * readers never see the table half swapped. An empty list leaves the table empty. Because
     * insert uses REPLACE, two entries with the same token keep only the later one.
     */
    @Transaction
    suspend fun updateAll(integrations: List<IntegrationTokenEntity>) {
        deleteAll()
        insertAll(integrations)
    }

    @Query("SELECT * FROM integration_tokens WHERE ticketId = :ticketId AND integrationType = :integrationType LIMIT 1")
    suspend fun getExitGateToken(integrationType: String, ticketId: Long): IntegrationTokenEntity

    /**
     * With LIMIT 1 and no ORDER BY, the row returned is unspecified when several rows share the
     * type.
     */
    @Query("SELECT * FROM integration_tokens WHERE integrationType = :integrationType LIMIT 1")
    suspend fun getEntranceGateToken(integrationType: String): IntegrationTokenEntity
}
