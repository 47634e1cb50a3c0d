/*
 * Describes one location card: its quote, address, name, amenities, two booking options, selected
 * button state and walking time, plus the callbacks the card invokes. Every callback defaults to a
 * no-op, so a card can be built with only its data. The three suspend methods pass impression
 * tracking to the imported tracking functions.
 */
package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.ui.compose.trackBookingOption1Impression
import com.eldezo.driverApp.home.map.ui.compose.trackBookingOption2Impression
import com.eldezo.driverApp.home.map.ui.compose.trackSelectedButtonImpression

/**
 * Data-class equality covers the lambda fields too, and these compare by reference, so passing a
 * new lambda makes otherwise equal cards unequal.
 */
@Stable
data class LocationCardDetail(
    val quote: QuoteModel? = null,
    val locationAddress: String = "",
    val locationName: String = "",
    val amenities: Map<List<Int>, Int>? = mapOf(),
    val bookingOption1: BookingType? = null,
    val bookingOption2: BookingType? = null,
    val selectedBookingTypeButtonState: LocationMerchandisingButtonState? = null,
    val walkingTime: String? = null,
    val onCloseClick: () -> Unit = {},
    val onLocationCardBookHereClick: (QuoteModel) -> Unit = {},
    val onLocationCardDirectionsClick: (QuoteModel, LocationMerchandisingButtonState) -> Unit = { _, _ -> },
    val onScanSTPClick: (QuoteModel) -> Unit = {},
    val onSCanSPGClick: (QuoteModel) -> Unit = {},
    val onStartParkingButtonClick: (QuoteModel, LocationMerchandisingButtonState) -> Unit = { _, _ -> },
    val trackCardLocationOptionImpression: (QuoteModel, BookingType) -> Unit = { _, _ -> },
    val trackCardLocationButtonImpression: (QuoteModel, LocationMerchandisingButtonState) -> Unit = { _, _ -> }
) {
    // Suspending, so it can only be called from a coroutine.
    suspend fun onBookingOption1Shown() = trackBookingOption1Impression()

    suspend fun onBookingOption2Shown() = trackBookingOption2Impression()

    // Tracks an impression of the newly selected button.
    suspend fun onBookingTypeChange() = trackSelectedButtonImpression()
}
