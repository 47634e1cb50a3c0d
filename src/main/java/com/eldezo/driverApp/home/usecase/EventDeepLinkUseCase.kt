/*
 * Declares the contract for loading an event by id together with its venue, as request states.
 */
package com.eldezo.driverApp.home.usecase

import com.eldezo.driverApp.home.usecase.model.VenueAndEventModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

interface EventDeepLinkUseCase {
    fun loadVenueAndEvent(eventId: Long): Observable<RequestState<VenueAndEventModel>>
}
