/*
 * Binds a MapViewModel to onScanSTPClick as a one-argument function, matching the arity 1 given
 * above.
 */
package com.eldezo.driverApp.home.map

import com.eldezo.driverApp.core.model.QuoteModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnScanStpClick(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    MapViewModel::class.java,
    "onScanSTPClick",
    "onScanSTPClick(Lcom/eldezo/driverApp/core/model/QuoteModel;)V",
    0,
), Function1<QuoteModel?, Unit> {

    /**
     * A null quote is accepted and passed on as is, so handling it is up to onScanSTPClick.
     */
    override fun invoke(quote: QuoteModel?) {
        (receiver as MapViewModel).onScanSTPClick(quote)
    }
}
