/*
 * Records validated ticket ids and reads them back by id, either through a suspend lookup that
 * returns null when the id is absent, or as a Flow that emits a list of zero or one rows and emits
 * again whenever validated_tickets changes.
 */
package com.eldezo.driverApp.data.local.database.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldezo.driverApp.data.local.database.common.entity.ValidatedTicketEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ValidatedTicketsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(validatedTicket: ValidatedTicketEntity)

    @Query("SELECT * FROM validated_tickets WHERE id = :id")
    suspend fun getValidatedTicket(id: Long): ValidatedTicketEntity?

    @Query("SELECT * FROM validated_tickets WHERE id = :id")
    fun getValidatedTicketFlow(id: Long): Flow<List<ValidatedTicketEntity>>
}
