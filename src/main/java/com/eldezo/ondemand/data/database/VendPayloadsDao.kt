/*
 * Declares the suspend queries on ble_vend_payloads: an upsert, lookups of entry rows by garage,
 * deletion by token, and reads that split rows on the has_notified_api flag.
 */
package com.eldezo.ondemand.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VendPayloadsDao {

    /**
     * The garage-only overload has no ORDER BY, so when several tokens match, the returned row is
     * unspecified.
     */
    @Query("SELECT * FROM ble_vend_payloads WHERE token = :token AND garage_id = :garageId AND is_entry = 1")
    suspend fun getVendGateEntryPayload(token: String, garageId: String): VendPayloadEntity?

    @Query("SELECT * FROM ble_vend_payloads WHERE garage_id = :garageId AND is_entry = 1")
    suspend fun getVendGateEntryPayload(garageId: String): VendPayloadEntity?

    @Query("DELETE FROM ble_vend_payloads WHERE token = :token")
    suspend fun delete(token: String)

    @Query("SELECT DISTINCT token FROM ble_vend_payloads WHERE has_notified_api = 1")
    suspend fun getDistinctApiNotifiedTokens(): List<String>

    /**
     * Yields 0 to 2, because the key allows one entry row and one non-entry row per token.
     */
    @Query("SELECT COUNT(*) FROM ble_vend_payloads WHERE token = :token AND has_notified_api = 1")
    suspend fun getHasNotifiedApiTokenCount(token: String): Int

    @Query("SELECT * FROM ble_vend_payloads WHERE has_notified_api = 0")
    suspend fun getNonApiNotifiedPayloads(): List<VendPayloadEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(payload: VendPayloadEntity)

}
