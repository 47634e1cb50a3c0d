package com.eldezo.driverApp.data.deeplink

// Coordinate sentinel for addresses with no supplied lat/lng.
const val NO_COORDINATES = "9999"
