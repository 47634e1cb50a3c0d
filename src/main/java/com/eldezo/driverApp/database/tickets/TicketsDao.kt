/*
 * Declares the ticket store contract: insert one ticket or a list, delete one or all, and read all
 * tickets or one by id as Rx observables.
 */
package com.eldezo.driverApp.database.tickets

import com.eldezo.driverApp.network.model.ticket.TicketModel
import io.reactivex.Observable

interface TicketsDao {

    fun insert(data: List<TicketModel>)

    fun insert(ticket: TicketModel)

    fun deleteAll()

    fun getTickets(): Observable<List<TicketModel>>

    fun getTicket(id: Long): Observable<TicketModel>

    fun delete(id: Long)
}
