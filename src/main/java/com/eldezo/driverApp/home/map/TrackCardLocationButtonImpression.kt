/*
 * Binds a MapViewModel to trackCardLocationButtonImpression as a two-argument function over a
 * quote and a button state. It has the same shape as the start-parking callback, but it targets
 * the impression-tracking method.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TrackCardLocationButtonImpression(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    MapViewModel::class.java,
    "trackCardLocationButtonImpression",
    "trackCardLocationButtonImpression(Lcom/eldezo/driverApp/core/model/QuoteModel;Lcom/eldezo/driverApp/home/map/models/LocationMerchandisingButtonState;)V",
    0,
),
    Function2<QuoteModel, LocationMerchandisingButtonState?, Unit> {

    /**
     * The nullable state is passed through unchanged. The cast fails if the stored receiver is not
     * a MapViewModel.
     */
    override fun invoke(quote: QuoteModel, state: LocationMerchandisingButtonState?) {
        (receiver as MapViewModel).trackCardLocationButtonImpression(quote, state)
    }
}
