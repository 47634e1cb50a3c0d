/*
 * Models a closed set of loading events, so an exhaustive when over them needs no else branch;
 * only navigation carries data.
 */
package com.eldezo.driverApp.frictionfree.loader

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.LocationModel

sealed interface LoadingDisplayEvent {
  object EmptyEvent : LoadingDisplayEvent

  data class LoadingNavigation(
    val navigation: Navigation,
    val ticket: Ticket? = null,
    val location: LocationModel? = null
  ) : LoadingDisplayEvent

  object TicketNotFound : LoadingDisplayEvent
}
