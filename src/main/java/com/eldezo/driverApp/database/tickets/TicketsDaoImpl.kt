/*
 * Stores tickets as a JSON array in a private app file, serialised with Moshi, and keeps the
 * latest written list in a BehaviorRelay. Every write goes through insert(List), which pushes the
 * list to the relay before writing the file, so getTickets subscribers see changes at once.
 * Single-ticket insert and delete read the file, change a copy and rewrite the whole list while
 * holding the object's lock. getTicket always rereads the file rather than the relay.
 */
package com.eldezo.driverApp.database.tickets

import android.content.Context
import androidx.room.EmptyResultSetException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class TicketsDaoImpl @Inject constructor(
    private val context: Context
) : TicketsDao {

    /**
     * Empty until the first write or the first getTickets call, and hasValue() decides whether the
     * file still has to be loaded.
     */
    private var relay: BehaviorRelay<List<TicketModel>> = BehaviorRelay.create()

    val moshi: Moshi = Moshi.Builder()
        .build()
    val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, TicketModel::class.java)
    val jsonAdapter: JsonAdapter<List<TicketModel>> = moshi.adapter(type)

    @Synchronized
    override fun insert(ticket: TicketModel) {
        // Read-modify-write of the whole list, and @Synchronized keeps two inserts or deletes from
        // interleaving and losing an update.
        insert(insertBookingInList(loadTickets(), ticket))
    }

    @Synchronized
    override fun insert(data: List<TicketModel>) {
        relay.accept(data)
        val toJson = jsonAdapter.toJson(data)
        try {
            val outputStreamWriter =
                OutputStreamWriter(context.openFileOutput(TICKETS_FILE, Context.MODE_PRIVATE))
            outputStreamWriter.write(toJson)
            outputStreamWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTickets(): Observable<List<TicketModel>> {
        return if (!relay.hasValue()) {
            // On the first call the file is loaded into the relay and the stream then switches to
            // the relay, so later inserts are emitted as well.
            Observable.fromCallable { relay.accept(loadTickets()) }
                .flatMap { relay }
        } else {
            relay
        }
    }

    override fun getTicket(id: Long): Observable<TicketModel> {
        return Observable.fromCallable {
            // Emits the first ticket with a matching id and completes, or errors with
            // EmptyResultSetException when none matches.
            loadTickets().firstOrNull { it.id == id }
                ?: throw EmptyResultSetException("Error No Booking with that id")
        }
    }

    @Synchronized
    override fun delete(id: Long) {
        val tickets = loadTickets()
        val position = tickets.indexOfFirst { it.id == id }
        // An unknown id leaves the file and the relay untouched.
        if (position != -1) {
            insert(tickets.toMutableList().apply { removeAt(position) })
        }
    }

    override fun deleteAll() {
        insert(emptyList())
    }

    private fun loadTickets(): List<TicketModel> {
        // A missing or unreadable file falls back to an empty JSON array.
        var ret = "[]"
        try {
            val inputStream: InputStream = context.openFileInput(TICKETS_FILE)
            ret = inputStream.bufferedReader().use { it.readText() }
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            // A null result or an EOFException both end up as an empty list.
            jsonAdapter.fromJson(ret)
        } catch (e: EOFException) {
            null
        } ?: emptyList()
    }

    private fun insertBookingInList(oldTickets: List<TicketModel>, ticket: TicketModel): List<TicketModel> {
        return oldTickets.toMutableList()
            .apply {
                // A ticket whose id already exists is replaced in place, and a new one goes to the
                // front, so for ids [3,5], adding 5 gives [3,5] and adding 7 gives [7,3,5].
                val position = oldTickets.indexOfFirst { it.id == ticket.id }
                if (position != -1) {
                    removeAt(position)
                    add(position, ticket)
                } else {
                    add(0, ticket)
                }
            }
    }

    companion object {
        private const val TICKETS_FILE = "tickets.json"
    }
}
