/*
 * Contract to fetch legacy guest bookings as an Observable list and to clear them.
 */
package com.eldezo.driverApp.data.manager

import com.eldezo.driverApp.model.LegacyGuestBookingModel
import io.reactivex.Observable

interface LegacyGuestBookingsManager {
    fun clear()
    fun getLegacyBookings(): Observable<List<LegacyGuestBookingModel>>
}
