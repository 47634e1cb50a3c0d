/*
 * Holds the keys used to name analytics event properties.
 */
package com.eldezo.driverApp.frictionfree.sod

object Property {
    const val LOCATION_ID = "LocationId"
    const val TICKET_ID = "TicketId"
    const val FRICTION_FREE_TYPE = "FrictionFreeType"
}
