/*
 * Sealed set of actions a location card reports, each tied to a quote; because the class is
 * sealed, an exhaustive when over it has exactly eight cases.
 */
package com.eldezo.driverApp.home.map.models

import com.eldezo.driverApp.core.model.QuoteModel

sealed class LocationCardEvent {
    /**
     * Button state may be null here and in StartParkingEvent, unlike GetDirectionsEvent and
     * OptionClick, so handlers must cope with its absence.
     */
    data class ImpressButton(val quote: QuoteModel, val buttonType: LocationMerchandisingButtonState?) : LocationCardEvent()

    data class StartParkingEvent(val quote: QuoteModel, val buttonType: LocationMerchandisingButtonState?) : LocationCardEvent()

    data class GetDirectionsEvent(val quote: QuoteModel, val buttonState: LocationMerchandisingButtonState) : LocationCardEvent()

    /**
     * Quote is nullable for both scan events.
     */
    data class ScanQrCodeEvent(val quote: QuoteModel?) : LocationCardEvent()

    data class ScanTicketEvent(val quote: QuoteModel?) : LocationCardEvent()

    data class ImpressOption(val quote: QuoteModel, val bookingType: BookingType) : LocationCardEvent()

    data class OptionClick(val quote: QuoteModel, val buttonType: LocationMerchandisingButtonState) : LocationCardEvent()

    data class BookNowEvent(val quote: QuoteModel) : LocationCardEvent()
}
