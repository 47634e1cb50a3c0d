/*
 * Declares the loading side of deep links. Most methods take identifiers or coordinates and return
 * nothing, so any result has to reach the view some other way, such as the deepLinkLoadingState
 * flow. hasShowOnBoarding is the only mutable property.
 */
package com.eldezo.driverApp.deeplink

import com.eldezo.driverApp.deeplink.usecase.model.DeepLinkLoadingState
import kotlinx.coroutines.flow.SharedFlow

interface DeepLinkLoadingViewModelContract {
    fun loadQuote(quoteId: String)
    fun loadTicket(ticketId: Long)
    fun loadBooking(id: Long, authorizationCode: String?)
    fun loadUserLocation(sellerId: Long?, locationId: String?)
    fun loadLocationQuote(locationId: String, startTime: String, endTime: String)
    fun navigateToSearchLocation(latitude: String, longitude: String)
    fun loadVenueAndEvents(venueId: Long, byLocationId: String?)
    fun loadEvent(id: Long, locationId: String?)
    fun resetEvent()
    fun loadActionWithCurrentLocation()
    fun loadOnDemandLocation(guid: String)
    fun isOnBoardingEnabled(): Boolean
    /**
     * All four values are nullable, matching the parameters of navigateToDigitalTicketCheckout on
     * the view contract.
     */
    fun loadDigitalCheckoutLocation(
        beaconId: String?,
        externalLocationId: String?,
        ticketNumber: String?,
        ticketType: String?
    )
    val deepLinkLoadingState: SharedFlow<DeepLinkLoadingState>
    var hasShowOnBoarding: Boolean
    fun isLoggedIn(): Boolean
    fun loginWithCxToken(token: String)
}
