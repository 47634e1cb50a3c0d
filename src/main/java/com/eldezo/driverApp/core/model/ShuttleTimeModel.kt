/*
 * Parcelable shuttle time entry: weekday range, on-demand flag and optional frequency bounds.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both frequency fields are nullable, and frequencyTitle defaults to null when omitted.
 */
@Parcelize
data class ShuttleTimeModel(
    val time: String,
    val dayOfWeekStart: String,
    val dayOfWeekEnd: String,
    val isOnDemand: Boolean,
    val minFrequencyInMinutes: Int?,
    val maxFrequencyInMinutes: Int?,
    val frequencyTitle: Pair<Int, Int>? = null,
) : Parcelable
