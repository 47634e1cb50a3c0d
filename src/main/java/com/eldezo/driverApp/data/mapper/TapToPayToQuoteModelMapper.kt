/*
 * Builds TTPQuoteModel values from TapToPayInfo, either one at a time or as a list. The request id
 * comes from optional HTTP headers through requestIdMapper. Location, purchase options and seller
 * data are handled by the injected mappers, so purchaseOptions arrive already sorted by base
 * price.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.taptopay.TapToPayInfo
import com.eldezo.driverApp.core.model.TTPQuoteModel
import javax.inject.Inject
import okhttp3.Headers

class TapToPayToQuoteModelMapper @Inject constructor(
    private val locationMapper: TapToPayLocationToLocationModelMapper,
    private val purchaseOptionMapper: TapToPayToPurchaseOptionModelsMapper,
    private val requestIdMapper: HeadersToRequestIdMapper,
    private val sellerMapper: SellerEmbeddedToSellerModelMapper
) {

    /**
     * With no headers given, requestIdMapper.map receives null.
     */
    fun map(model: TapToPayInfo, headers: Headers? = null) =
        map(
            model = model,
            requestId = requestIdMapper.map(headers)
        )

    /**
     * quoteLocation is always null here; only purchaseOptions is filled. A null location stays null
     * instead of being mapped.
     */
    private fun map(model: TapToPayInfo, requestId: String?): TTPQuoteModel =
        TTPQuoteModel(
            quoteId = model.quoteId,
            startTime = model.startTime,
            endTime = model.endTime,
            maxEnd = model.maxEnd,
            requestId =  requestId,
            location = model.location?.let(locationMapper::map),
            quoteLocation = null,
            purchaseOptions = purchaseOptionMapper.map(model),
            pricingAccessCode = model.pricingAccessCode,
            pricingAccessCodeExclusive = model.pricingAccessCodeExclusive
        )

    /**
     * An empty input list returns an empty list.
     */
    fun mapList(
        model: List<TapToPayInfo>,
        headers: Headers? = null,
    ): List<TTPQuoteModel> {
        // The request id is resolved once and shared by every quote in the list, instead of once
        // per item.
        val requestId = requestIdMapper.map(headers)
        return model.map {
            map(model = it, requestId = requestId)
        }
    }
}
