/*
 * Parcelable pricing record whose time bounds may be null, so readers must handle an absent limit.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingModel(
    val id: Long,
    val isEarlyBird: Boolean,
    val arriveBy: LocalTime?,
    val departAfter: LocalTime?,
    val minParkingHours: Int
) : Parcelable
