/*
 * Holds one event's id, name, zoned start time and available count.
 */
package com.eldezo.driverApp.venueevents.eventlist.ui

import java.time.ZonedDateTime

data class EventUiModel(
  val id: Long,
  val name: String,
  val startDateTime: ZonedDateTime,
  val available: Int
)
