/*
 * Gives Room queries for the ticket table: single and bulk upserts, a lookup by id, a read of all
 * rows, an observed read of all rows, and deletes by id or of every row.
 */
package com.eldezo.driverApp.data.local.database.tickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TicketsDao {
    /**
     * With REPLACE, a row that conflicts is deleted and the new one is inserted, so inserting the
     * same ticket again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tickets: List<TicketEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(ticket: TicketEntity)

    /**
     * Throws when no ticket has this id.
     */
    @Query("SELECT * FROM ticket WHERE id = :id")
    suspend fun getTicket(id: Long): TicketEntity

    @Query("SELECT * FROM ticket")
    suspend fun getTickets(): List<TicketEntity>

    /**
     * This call does not suspend. Room emits the current list and emits again after every change
     * to the ticket table.
     */
    @Query("SELECT * FROM ticket")
    fun getTicketsFlow(): Flow<List<TicketEntity>>

    @Query("DELETE FROM ticket")
    suspend fun deleteAll()

    /**
     * An id that matches no row deletes nothing and does not throw.
     */
    @Query("DELETE FROM ticket WHERE id = :id")
    suspend fun delete(id: Long)
}
