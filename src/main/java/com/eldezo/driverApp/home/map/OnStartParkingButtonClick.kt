/*
 * Binds a MapViewModel to onStartParkingButtonClick as a two-argument function taking a quote and
 * a button state. The arity and descriptor given to FunctionReferenceImpl describe that method.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnStartParkingButtonClick(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    MapViewModel::class.java,
    "onStartParkingButtonClick",
    "onStartParkingButtonClick(Lcom/eldezo/driverApp/core/model/QuoteModel;Lcom/eldezo/driverApp/home/map/models/LocationMerchandisingButtonState;)V",
    0,
),
    Function2<QuoteModel, LocationMerchandisingButtonState?, Unit> {

    /**
     * Unlike the directions callback, the state here may be null, and it is forwarded to the cast
     * receiver without a check.
     */
    override fun invoke(quote: QuoteModel, state: LocationMerchandisingButtonState?) {
        (receiver as MapViewModel).onStartParkingButtonClick(quote, state)
    }
}
