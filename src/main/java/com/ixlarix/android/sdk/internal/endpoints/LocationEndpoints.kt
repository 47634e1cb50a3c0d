/*
 * Location paths. LOCATIONS embeds each location's seller and asks for the extended location field
 * list that quote, ticket and booking paths repeat.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object LocationEndpoints {
  const val LOCATIONS = "v4/locations/?zoom=pw:seller" +
    "&fields=location::default,location:timezone,location:description,location:directions," +
    "location:rating_summary,location:hours,location:supports_booking_extension," +
    "location:on_demand_integrations,location:operating_hours,location:on_demand_disclaimers"
  const val REVIEWS = "v4/locations/{id}/reviews"
}
