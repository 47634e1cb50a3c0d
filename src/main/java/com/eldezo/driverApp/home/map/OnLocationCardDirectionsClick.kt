/*
 * Binds a MapViewModel to onLocationCardDirectionsClick as a two-argument function. The arity 2,
 * owner class, name and descriptor given to FunctionReferenceImpl all describe that one method.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLocationCardDirectionsClick(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    MapViewModel::class.java,
    "onLocationCardDirectionsClick",
    "onLocationCardDirectionsClick(Lcom/eldezo/driverApp/core/model/QuoteModel;Lcom/eldezo/driverApp/home/map/models/LocationMerchandisingButtonState;)V",
    0,
),
    Function2<QuoteModel, LocationMerchandisingButtonState, Unit> {

    /**
     * Both arguments are non-null here, matching the descriptor, and are forwarded unchanged to
     * the cast receiver.
     */
    override fun invoke(quote: QuoteModel, state: LocationMerchandisingButtonState) {
        (receiver as MapViewModel).onLocationCardDirectionsClick(quote, state)
    }
}
