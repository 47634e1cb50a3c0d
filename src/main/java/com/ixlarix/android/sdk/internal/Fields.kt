/*
 * A single comma-separated string of location field names: a default group followed by extra
 * location attributes.
 */
package com.ixlarix.android.sdk.internal

/**
 * Constants for various fields
 */
internal object Fields {
    const val LOCATION = "location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
}
