/*
 * Groups a venue's id, coordinates and name with nullable lists of today's and future events.
 */
package com.eldezo.driverApp.venueevents.eventlist.ui

import com.eldezo.driverApp.core.model.CoordinatesModel

data class VenueEventUiModel(
  val id: Long,
  val coordinatesModel: CoordinatesModel,
  val name: String,
  val todaysEvent: List<EventUiModel>?,
  val futureEvent: List<EventUiModel>?
)
