/*
 * Declares the contract for fetching one booking by its id as a stream of request states.
 */
package com.eldezo.driverApp.home.usecase

import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

interface BookingDeepLinkUseCase {
    fun loadBooking(id: Long): Observable<RequestState<BookingModel>>
}
