/*
 * Holds a venue and its event in one Parcelable value, so both can be passed together through
 * Intents or Bundles.
 */
package com.eldezo.driverApp.deeplink.usecase.model

import android.os.Parcelable
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.VenueModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class VenueAndEventModel(
    val venue: VenueModel,
    val event: EventModel
): Parcelable
