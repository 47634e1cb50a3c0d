/*
 * Holds tap-to-pay data read from JSON: a quote id, time strings, purchase options, a pricing
 * access code with an exclusivity flag, and a location. Each property defaults to null except the
 * flag, which defaults to false.
 */
package com.seltenex.android.sdk.taptopay

import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TapToPayInfo(
    @Json(name = "quote_id")
    val quoteId: String? = null,
    @Json(name = "start_time")
    val startTime: String? = null,
    @Json(name = "end_time")
    val endTime: String? = null,
    @Json(name = "max_end")
    val maxEnd: String? = null,
    @Json(name = "purchase_options")
    val purchaseOptions: List<PurchaseOption>? = null,
    @Json(name = "pricing_access_code")
    val pricingAccessCode: String? = null,
    @Json(name = "pricing_access_code_exclusive")
    val pricingAccessCodeExclusive: Boolean = false,
    @Json(name = "pw:location")
    val location: TapToPayLocation? = null,
)
