/*
 * Carries airport pickup and drop-off instructions plus shuttle times and on-demand phones for
 * both directions, as one parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text and phone fields may be null, but both shuttle lists must be non-null.
 */
@Parcelize
data class AirportInfoModel(
    val dropOffInstructions: String?,
    val pickUpInstructions: String?,
    val toAirportShuttleTimes: List<ShuttleTimeModel>,
    val toAirportOnDemandPhone: String?,
    val fromAirportShuttleTimes: List<ShuttleTimeModel>,
    val fromAirportOnDemandPhone: String?
) : Parcelable
