/*
 * Pairs a Quote with a Pricing in one Parcelable value.
 */
package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.seltenex.android.sdk.pricing.Pricing
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateBucket(
    val quote: Quote,
    val pricing: Pricing
) : Parcelable
