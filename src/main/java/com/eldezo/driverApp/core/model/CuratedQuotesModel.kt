/*
 * Bundles two QuoteModel values into one Parcelable object, and neither may be null.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CuratedQuotesModel(
    val cheapest: QuoteModel,
    val closest: QuoteModel
) : Parcelable
