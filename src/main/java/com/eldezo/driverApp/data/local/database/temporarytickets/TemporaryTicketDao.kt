/*
 * Declares Room access to the temporary_ticket table: reads return either a one-off list or a Flow
 * that emits again after the table changes, and rows can be removed by integration token, by id or
 * all together.
 */
package com.eldezo.driverApp.data.local.database.temporarytickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TemporaryTicketDao {
    /**
     * On a key clash the old row is deleted and this one inserted; the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(temporaryTicket: TemporaryTicketEntity): Long

    @Query("SELECT * FROM temporary_ticket")
    suspend fun getTickets(): List<TemporaryTicketEntity>

    @Query("SELECT * FROM temporary_ticket")
    fun getTicketsFlow(): Flow<List<TemporaryTicketEntity>>

    @Query("DELETE FROM temporary_ticket WHERE integration_token = :integrationToken")
    suspend fun delete(integrationToken: String)

    @Query("DELETE FROM temporary_ticket WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM temporary_ticket")
    suspend fun deleteAll()
}
