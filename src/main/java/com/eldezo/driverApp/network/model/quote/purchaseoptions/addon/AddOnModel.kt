/*
 * Holds one add-on group from a quote: whether a choice from it is required, and its option list,
 * which may be null.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddOnModel(
    @Json(name = "required") val isRequired: Boolean,
    @Json(name = "options") val options: List<OptionModel>?
) : Parcelable
