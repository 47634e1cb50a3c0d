/*
 * Contract for a store of bookings keyed by id: single and bulk writes, lookup by id, the whole
 * list as a stream or a one-shot read, and deletion.
 */
package com.eldezo.driverApp.database.bookings

import com.eldezo.driverApp.network.model.booking.BookingModel

import io.reactivex.Observable
import io.reactivex.Single

interface BookingsDao {
    fun insert(booking: BookingModel)
    fun insert(data: List<BookingModel>)
    fun getBooking(id: Long): Observable<BookingModel>
    fun getBookings(): Observable<List<BookingModel>>
    fun getBookingsSingle(): Single<List<BookingModel>>
    fun delete(id: Long)
    fun deleteAll()
}
