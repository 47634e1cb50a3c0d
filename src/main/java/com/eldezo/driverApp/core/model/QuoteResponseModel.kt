/*
 * Bundles a request id, its quotes and two price percentiles into one Parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteResponseModel(
    val requestId: String,
    val quotes: List<QuoteModel>,
    val pricePercentile75: Double,
    val pricePercentile25: Double,
): Parcelable
