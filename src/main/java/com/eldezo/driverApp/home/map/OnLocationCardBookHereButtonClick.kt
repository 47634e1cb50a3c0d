/*
 * Binds a MapViewModel to onLocationCardBookHereButtonClick as a one-argument function that
 * reports that method's name and JVM descriptor.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLocationCardBookHereButtonClick(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    MapViewModel::class.java,
    "onLocationCardBookHereButtonClick",
    "onLocationCardBookHereButtonClick(Lcom/eldezo/driverApp/core/model/QuoteModel;)V",
    0,
), Function1<QuoteModel, Unit> {
    /**
     * The cast throws ClassCastException if the constructor was given something other than a
     * MapViewModel.
     */
    override fun invoke(quote: QuoteModel) {
        (receiver as MapViewModel).onLocationCardBookHereButtonClick(quote)
    }
}
