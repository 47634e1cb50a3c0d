/*
 * Room DAO that swaps the whole sod_tokens table at once and reads one token by type.
 */
package com.ixlarix.android.sdk.ble.integration.internal.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SodTokensDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(integrations: List<SodTokenEntity>)

    @Query("DELETE FROM sod_tokens WHERE 1")
    suspend fun deleteAll()

    /**
     * Delete and insert share one transaction, so a failure keeps the previous rows.
     */
    @Transaction
    suspend fun updateAll(integrations: List<SodTokenEntity>) {
        deleteAll()
        insertAll(integrations)
    }

    /**
     * With LIMIT 1 and no ORDER BY, any one matching row may be returned.
     */
    @Query("SELECT * FROM sod_tokens WHERE type = :type LIMIT 1")
    suspend fun getToken(type: String): SodTokenEntity

}
