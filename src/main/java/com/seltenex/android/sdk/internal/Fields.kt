/*
 * Holds one compile-time string of comma-separated location field selectors, which combines the
 * default set with extra named location fields.
 */
package com.seltenex.android.sdk.internal

internal object Fields {
    internal const val LOCATION = "location::default," +
        "location:timezone," +
        "location:description," +
        "location:directions," +
        "location:rating_summary," +
        "location:hours," +
        "location:supports_booking_extension," +
        "location:on_demand_integrations," +
        "location:operating_hours," +
        "location:on_demand_disclaimers"
}
