/*
 * Reports an impression for the card's first booking option, only when the quote and that option
 * are both non-null.
 */
package com.eldezo.driverApp.home.map.ui.compose

import com.eldezo.driverApp.home.map.models.LocationCardDetail

suspend fun LocationCardDetail.trackBookingOption1Impression() {
    quote?.let { quote ->
        bookingOption1?.let { trackCardLocationOptionImpression.invoke(quote, it) }
    }
}
