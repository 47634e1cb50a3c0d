/*
 * Pulls the on-demand shuttle phone number for trips to or from the venue out of the shuttle
 * times.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.shuttle.ShuttleTimesModel
import com.eldezo.driverApp.network.model.shuttle.TimeModel

fun ShuttleTimesModel.getToVenuePhoneNumber(): String? {
  return getPhoneNumber(toVenue)
}

fun ShuttleTimesModel.getFromVenuePhoneNumber(): String? {
  return getPhoneNumber(fromVenue)
}

private fun getPhoneNumber(timeModels: List<TimeModel>?): String? {
  if (timeModels.isNullOrEmpty()) {
    return null
  }

  // Picks the first on-demand entry that has an on-demand phone; null if none has one.
  return timeModels
      .firstOrNull { it.onDemand && it.phone?.onDemand != null }
      ?.phone?.onDemand
}
