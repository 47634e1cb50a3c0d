/*
 * Declares the booking conversions: generic JSON helpers for maps, lists and single objects, and
 * mappings between the SDK Booking, BookingEntity and BookingTicketModel.
 */
package com.eldezo.driverApp.data.converter

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity
import com.eldezo.driverApp.data.model.BookingTicketModel

interface IBookingConverters {
    fun <K, V> fromJsonToMap(key: Class<K>, value: Class<V>, from: String): Map<K, V>
    fun <K, V> fromMapToJson(key: Class<K>, value: Class<V>, from: Map<K, V>): String
    fun <T> fromJsonToList(value: Class<T>, from: String): List<T>
    fun <T> fromListToJson(value: Class<T>, from: List<T>): String
    fun <T> fromJsonToObject(from: String, to: Class<T>): T
    fun <T> fromObjectToJson(item: T?, from: Class<T>): String
    fun getBookingEmbeddedFromBookingEntity(bookingEntity: BookingEntity): BookingEmbedded
    fun fromBookingEntityToBooking(model: BookingEntity): Booking
    fun fromBookingEntityToBookingTicketModel(model: BookingEntity): BookingTicketModel
    fun fromBookingTicketModelToBookingEntity(model: BookingTicketModel): BookingEntity
    /**
     * The ticket defaults to null, so callers holding only a Booking can omit it; the
     * implementation then stores an empty bookingTicket column.
     */
    fun fromBookingToBookingEntity(model: Booking, ticket: Ticket? = null): BookingEntity
}
