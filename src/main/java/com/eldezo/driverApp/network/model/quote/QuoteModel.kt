/*
 * Holds one parsed quote. Moshi reads the snake_case JSON keys named in the @Json annotations into
 * these properties, and @Parcelize generates the Parcelable code so a quote can be carried between
 * Android components.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable
import com.eldezo.driverApp.network.model.quote.nonbookable.NonBookableOptionModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.PurchaseOptionModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only locationId, sellerId and embedded are declared non-null; each time window, distance,
 * disclaimer list and option list may be null.
 */
@Parcelize
data class QuoteModel(
        @Json(name = "location_id")
        val locationId: String,

        @Json(name = "start_time")
        val startTime: String?,

        @Json(name = "end_time")
        val endTime: String?,

        @Json(name = "min_start")
        val minStart: String?,

        @Json(name = "max_end")
        val maxEnd: String?,

        val distance: DistanceModel?,
        val disclaimers: List<String>?,

        @Json(name = "purchase_options")
        val purchaseOptions: List<PurchaseOptionModel>?,

        @Json(name = "non_bookable_options")
        val nonBookableOptions: List<NonBookableOptionModel>?,

        @Json(name = "seller_id")
        val sellerId: Long,

        @Json(name = "_embedded")
        val embedded: EmbeddedModel
) : Parcelable
