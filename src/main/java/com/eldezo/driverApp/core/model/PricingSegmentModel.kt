/*
 * Parcelable value pairing an id with a flag for event pricing.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingSegmentModel(
    val id: Long,
    val isEventPricing: Boolean
) : Parcelable
