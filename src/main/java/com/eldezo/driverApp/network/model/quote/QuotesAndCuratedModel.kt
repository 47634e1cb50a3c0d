/*
 * Carries a response's curated_data object as a Parcelable; the field may be null.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuotesAndCuratedModel(
        @Json(name = "curated_data")
        val curatedData: CuratedDataModel?
) : Parcelable
