package com.ixlarix.android.sdk.location

import com.ixlarix.android.sdk.location.internal.LocationEmbedded
import com.ixlarix.android.sdk.location.ondemand.OnDemandIntegrations

/**
 * A new location with blank fields and empty lists on every access.
 */
val emptyLocation: Location
    get() = Location(
        id = "",
        name = "",
        address1 = "",
        address2 = "",
        city = "",
        state = "",
        postalCode = "",
        country = "",
        currency = "",
        entrances = emptyList(),
        photos = emptyList(),
        timezone = "",
        description = "",
        ratingSummary = RatingSummary(),
        scanFormat = "",
        validationMethod = "",
        directions = "",
        hours = emptyList(),
        operatingHours = emptyList(),
        onDemandIntegrations = OnDemandIntegrations(),
        onDemandDisclaimers = emptyList(),
        isBookingExtensionSupported = false,
        embedded = LocationEmbedded()
    )
