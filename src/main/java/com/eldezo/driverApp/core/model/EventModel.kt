/*
 * Describes an event by id, name, venue id and zoned start and end times, also parcelable;
 * availability is optional and may be null.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventModel(
    val id: Long,
    val name: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val venueId: Long,
    val availability: EventAvailabilityModel?,
) : Parcelable
