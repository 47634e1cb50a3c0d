package com.eldezo.driverApp.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Combines [QuoteModel] & [PricingModel]
 */
@Parcelize
data class QuoteAndPricingModel(
    val quote: QuoteModel,
    val pricing: PricingModel
) : Parcelable
