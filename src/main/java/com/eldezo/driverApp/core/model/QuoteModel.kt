package com.eldezo.driverApp.core.model

import android.os.Parcelable

import com.seltenex.android.sdk.quote.DistanceData
import com.seltenex.android.sdk.quote.Quote

import kotlinx.parcelize.Parcelize

/**
 * Quote with its purchase, on-demand and non-bookable options, keeping the SDK [Quote] it was built from
 */
@Parcelize
data class QuoteModel(
    val source: Quote,
    val requestId: String,
    val location: LocationModel,
    val purchaseOptions: List<PurchaseOptionModel>,
    val onDemandOptions: List<OnDemandOptionModel>,
    val nonBookableOptions: List<NonBookableOptionModel>,
    val venueId: Long?,
    val isEnhancedAirport: Boolean,
    val event: EventModel?,
    var pricingAccessCode: String? = null,
    var pricingAccessCodeExclusive: Boolean = false,
    val distance: DistanceData?,
    var pricePercentile: Double = 0.0,
    var sellerModel: SellerModel? = null,
) : Parcelable
