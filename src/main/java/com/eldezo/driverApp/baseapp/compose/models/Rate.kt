/*
 * Holds one parking rate's display data as an immutable value, with its pricing model, rate-type
 * flags, duration pairs, formatted amount and times.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.core.model.QuoteAndPricingModel

/**
 * Every field has a default, so a Rate can be built from any subset of named arguments; data-class
 * equality compares all fourteen fields.
 */
@Stable
data class Rate(
    val quoteAndPricingModel: QuoteAndPricingModel? = null,
    val isExtendBooking: Boolean = false,
    val id: String? = null,
    val isEvent: Boolean = false,
    val isEarlyBird: Boolean = false,
    val isTapToPay: Boolean = false,
    val duration: List<Pair<Int, Int>> = emptyList(),
    val driveUpAmount: String? = null,
    val amount: String = "",
    val amountContentDescription: String? = null,
    val startTime: String = "",
    val endTime: String = "",
    val minParkingHours: Int? = null,
    val position: Int = 0,
)
