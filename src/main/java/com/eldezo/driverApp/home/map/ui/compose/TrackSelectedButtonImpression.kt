/*
 * Reports an impression for the card's selected booking-type button. The call is skipped when
 * either the quote or the button state is null.
 */
package com.eldezo.driverApp.home.map.ui.compose

import com.eldezo.driverApp.home.map.models.LocationCardDetail

suspend fun LocationCardDetail.trackSelectedButtonImpression() {
    if (quote != null && selectedBookingTypeButtonState != null) {
        trackCardLocationButtonImpression.invoke(
            quote,
            selectedBookingTypeButtonState
        )
    }
}
