package com.seltenex.android.sdk.location

import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations

/**
 * Builds a placeholder Location with every field set explicitly to an empty string, empty list or
 * default object. Every field is given, so no constructor default is used.
 */
fun getEmptyLocation(): Location {
    return Location(
        id = "",
        name = "",
        address1 = "",
        address2 = "",
        city = "",
        state = "",
        postalCode = "",
        country = "",
        currency = "",
        entrances = listOf(),
        photos = listOf(),
        timezone = "",
        description = "",
        ratingSummary = RatingSummary(),
        scanFormat = "",
        validationMethod = "",
        directions = "",
        hours = listOf(),
        operatingHours = listOf(),
        onDemandIntegrations = OnDemandIntegrations(),
        onDemandDisclaimers = listOf(),
        isBookingExtensionSupported = false,
        embedded = LocationEmbedded()
    )
}
