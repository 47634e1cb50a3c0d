/*
 * Stores a list of bookings as one JSON file in app-private storage and mirrors the latest list in
 * a BehaviorRelay. Single insert, delete and deleteAll each build a full new list and pass it to
 * insert(list), which pushes it to the relay and then rewrites the file. getBookings and
 * getBookingsSingle read the file only while the relay is still empty, and serve the relay after
 * that. getBooking always reads the file. All writing methods except deleteAll are synchronized on
 * the instance.
 */
package com.eldezo.driverApp.database.bookings

import android.content.Context

import androidx.room.EmptyResultSetException

import com.jakewharton.rxrelay2.BehaviorRelay
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.core.util.getMoshi
import com.eldezo.driverApp.utils.extensions.models.sortBookings
import com.squareup.moshi.Types

import io.reactivex.Observable
import io.reactivex.Single

import java.io.EOFException
import java.io.OutputStreamWriter

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

class BookingsDaoImpl @Inject constructor(
    private val context: Context,
    private val fileName: String,
    private val authenticationManager: AuthenticationManager,
    private val isGuestBookings: Boolean = false
) : BookingsDao {
    private val moshi = getMoshi()
    private val type = Types.newParameterizedType(List::class.java, BookingModel::class.java)
    private val jsonAdapter = moshi.adapter<List<BookingModel>>(type)

    /**
     * Holds the last list written or loaded; once it has a value, getBookings subscribers receive
     * every later write.
     */
    private var relay: BehaviorRelay<List<BookingModel>> = BehaviorRelay.create()

    @Synchronized
    override fun insert(booking: BookingModel) = insert(insertBookingInList(loadBookings(), booking))

    @Synchronized
    override fun insert(data: List<BookingModel>) {
        // For the guest store, guest mode is on exactly while the list is non-empty, so deleteAll
        // switches it off.
        if (isGuestBookings) authenticationManager.isInGuestMode = data.isNotEmpty()

        // The relay is updated before the file is written, so if the write fails the relay and the
        // file disagree.
        relay.accept(data)
        val userInfoJSON = jsonAdapter.toJson(data)
        try {
            // MODE_PRIVATE replaces the whole file on each write.
            val outputStreamWriter = OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))
            outputStreamWriter.write(userInfoJSON)
            outputStreamWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBooking(id: Long): Observable<BookingModel> {
        return Observable.fromCallable {
            // Runs on subscription, and a missing id arrives as onError.
            loadBookings().firstOrNull { it.id == id } ?: throw EmptyResultSetException("Error No Booking with that id")
        }
    }

    override fun getBookings(): Observable<List<BookingModel>> {
        return when {
            // The first subscription loads the file into the relay and then switches to the relay;
            // the Unit from fromCallable is dropped by flatMap.
            !relay.hasValue() -> Observable
                .fromCallable { relay.accept(loadBookings()) }
                .flatMap { relay }
            else -> relay
        }
    }

    override fun getBookingsSingle(): Single<List<BookingModel>> {
        return when {
            !relay.hasValue() -> Single
                .fromCallable {
                    val list = loadBookings()
                    relay.accept(list)
                    list
                }
            else -> Single.just(relay.value)
        }
    }

    @Synchronized
    override fun delete(id: Long) {
        val list = loadBookings()
        val index = list.indexOfFirst { it.id == id }
        // An unknown id leaves the file and the relay unchanged.
        if (index != -1) {
            val updatedList = list.toMutableList()
            updatedList.removeAt(index)
            // Going through insert also updates the relay and the guest flag; the nested
            // synchronized call reenters the monitor already held.
            insert(updatedList)
        }
    }

    override fun deleteAll() = insert(listOf())

    // Utils
    private fun loadBookings(): List<BookingModel> {
        // If opening or reading the file throws, the exception is printed and this "[]" yields an
        // empty list.
        var bookings = "[]"
        try {
            context.openFileInput(fileName)?.let { stream ->
                bookings = stream.bufferedReader().use { info -> info.readText() }
                stream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return try {
            // Malformed JSON other than an empty file is not caught here and reaches the caller.
            jsonAdapter.fromJson(bookings)
        } catch (e: EOFException) {
            // The file is empty
            null
        } ?: emptyList()
    }

    private fun insertBookingInList(list: List<BookingModel>, booking: BookingModel): List<BookingModel> {
        val updatedList = list.toMutableList()
        // This path returns without calling sortBookings.
        if (list.isEmpty()) {
            updatedList.add(booking)
            return updatedList
        } else {
            // update if exists
            val index = list.indexOfFirst { it.id == booking.id }
            if (index == -1) {
                // find in time sorted position
                val startTime = ZonedDateTime.parse(booking.startTime)
                // With stored start times 10:00 and 09:00 and a new 09:30, index 1 is the first
                // earlier one, giving 10:00, 09:30, 09:00.
                val newIndex = list.indexOfFirst { startTime.isAfter((ZonedDateTime.parse(it.startTime))) }
                if (newIndex != -1) {
                    // insert before the first booking that starts earlier
                    updatedList.add(newIndex, booking)
                } else {
                    // no booking starts earlier, append at the end
                    updatedList.add(booking)
                }
            } else {
                // An existing id is replaced at its current index.
                updatedList.removeAt(index)
                updatedList.add(index, booking)
            }
        }
        // The returned order is whatever sortBookings produces from the list built above.
        return updatedList.sortBookings()
    }
}
