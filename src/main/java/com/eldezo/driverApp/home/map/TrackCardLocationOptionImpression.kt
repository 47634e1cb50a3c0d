/*
 * Binds a MapViewModel to trackCardLocationOptionImpression as a two-argument function. Its second
 * parameter is a BookingType rather than a button state, as the descriptor records.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.BookingType
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TrackCardLocationOptionImpression(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    MapViewModel::class.java,
    "trackCardLocationOptionImpression",
    "trackCardLocationOptionImpression(Lcom/eldezo/driverApp/core/model/QuoteModel;Lcom/eldezo/driverApp/home/map/models/BookingType;)V",
    0,
),
    Function2<QuoteModel, BookingType, Unit> {

    /**
     * Both arguments are non-null and are forwarded directly to the method on the cast receiver.
     */
    override fun invoke(quote: QuoteModel, bookingType: BookingType) {
        (receiver as MapViewModel).trackCardLocationOptionImpression(quote, bookingType)
    }
}
