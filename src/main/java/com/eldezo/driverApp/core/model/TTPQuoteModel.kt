/*
 * Parcelable quote that combines time bounds, a location and purchase options.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only purchaseOptions and pricingAccessCodeExclusive are non-nullable; quoteLocation and
 * sellerModel are mutable, so they can be filled in after construction.
 */
@Parcelize
data class TTPQuoteModel(
    val quoteId: String?,
    val startTime: String?,
    val endTime: String?,
    val maxEnd: String?,
    val requestId: String?,
    val location: TTPLocationModel?,
    var quoteLocation: LocationModel?,
    val purchaseOptions: List<PurchaseOptionModel>,
    var sellerModel: SellerModel? = null,
    val pricingAccessCode: String?,
    val pricingAccessCodeExclusive: Boolean
) : Parcelable
