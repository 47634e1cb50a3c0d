/*
 * Pairs one PreviewModel with one QuoteModel to form a single extension option; both are non-null,
 * unlike the two fields of ExtendPreviewModel.
 */
package com.eldezo.driverApp.network.model.booking.extend

import android.os.Parcelable
import com.eldezo.driverApp.network.model.booking.PreviewModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendPreviewOptionModel(
    val preview: PreviewModel,
    val quote: QuoteModel
) : Parcelable
