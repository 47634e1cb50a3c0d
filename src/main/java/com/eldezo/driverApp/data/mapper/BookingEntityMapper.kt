/*
 * Keeps the older two-way booking mapping API by forwarding each call to the matching
 * direction-specific mapper. It adds no logic of its own.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity
import javax.inject.Inject

@Deprecated(message = "Use BookingToBookingEntityMapper and BookingEntityToBookingMapper instead")
class BookingEntityMapper @Inject constructor(
    private val bookingToBookingEntityMapper: BookingToBookingEntityMapper,
    private val bookingEntityToBookingMapper: BookingEntityToBookingMapper,
) {
    /**
     * Entity to SDK booking goes through BookingEntityToBookingMapper unchanged.
     */
    fun mapFromEntity(entity: BookingEntity): Booking {
        return bookingEntityToBookingMapper.map(entity)
    }

    fun mapToEntity(booking: Booking): BookingEntity {
        return bookingToBookingEntityMapper.map(booking)
    }

}
