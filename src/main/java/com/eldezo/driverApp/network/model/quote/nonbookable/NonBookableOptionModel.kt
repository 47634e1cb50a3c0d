/*
 * Holds a string-to-string price map read from the JSON "price" key; @Parcelize makes it
 * parcelable.
 */
package com.eldezo.driverApp.network.model.quote.nonbookable

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NonBookableOptionModel(
    @Json(name = "price")
    val price: Map<String, String>
) : Parcelable
