/*
 * Location paths: LOCATIONS zooms the seller and asks for the extended location fields, while
 * REVIEWS takes an {id} path parameter.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object LocationEndpoints {
    const val LOCATIONS = "v4/locations/?zoom=pw:seller&fields=location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    const val REVIEWS = "v4/locations/{id}/reviews"
}
