/*
 * Room data access for the sod_tokens table. It looks up a token by type, inserts rows, clears the
 * table, and replaces the whole table in one step.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

internal interface SodTokensDao {

    @Query("SELECT * FROM sod_tokens WHERE type = :type")
    suspend fun getToken(type: String): SodTokenEntity?

    @Insert
    suspend fun insertAll(integrations: List<SodTokenEntity>)

    @Query("DELETE FROM sod_tokens")
    suspend fun deleteAll()

    /**
     * Runs deleteAll then insertAll as one transaction, so a failed insert restores the previous
     * rows.
     */
    @Transaction
    suspend fun updateAll(integrations: List<SodTokenEntity>) {
        deleteAll()
        insertAll(integrations)
    }
}
