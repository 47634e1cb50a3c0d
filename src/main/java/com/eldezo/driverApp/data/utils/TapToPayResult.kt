/*
 * A closed set of outcomes: two objects that carry no data and three data classes that carry a
 * location or a quote. Because the set is sealed, a when expression over it can be exhaustive.
 */
package com.eldezo.driverApp.data.utils

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel

sealed class TapToPayResult {
    object FailedResult : TapToPayResult()
    object NullResult : TapToPayResult()
    data class OnDemandResult(val data: LocationModel) : TapToPayResult()
    data class BleOrSpgResult(val data: LocationModel) : TapToPayResult()
    data class CheckoutResult(val data: QuoteModel) : TapToPayResult()
}
