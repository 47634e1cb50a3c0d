package com.eldezo.driverApp.baseapp.compose.models

import com.eldezo.driverApp.core.model.ShuttleTimeModel

/**
 * Preview data for airport shuttle info. Each Pair holds a string resource and the arguments
 * filling its placeholders. Two-argument formats get two values, as in Monday to Friday or every 4
 * to 5 minutes. param1 gets one value, and msg_onDemand gets an empty list because it takes no
 * arguments.
 */
val AIRPORT_UI_PREVIEW = AirportUI(
    shuttleInfoUI = ShuttleInfoUI(
        pickupDropoffTimeInfo = listOf(
            ShuttleTimeUIModel(
                title = "8:00AM-10:00PM",
                serviceDays = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_param1_to_param2, listOf("Monday", "Friday")),
                serviceInterval = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))

            ),
            ShuttleTimeUIModel(
                title = "9:00AM-10:00PM",
                serviceDays = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Friday")),
                serviceInterval = Pair(com.eldezo.driverApp.baseapp.R.string.msg_onDemand, emptyList())

            )
        ),
        dropoffPickUpTimeInfo = listOf(
            ShuttleTimeUIModel(
                title = "8:00AM-10:00PM",
                serviceDays = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Monday")),
                serviceInterval = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))

            ),
            ShuttleTimeUIModel(
                title = "8:00AM-10:00PM",
                serviceDays = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Friday")),
                serviceInterval = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))
            )
        ),
        shuttlePhone = "7832232123"
    ),
    instructions = Pair("pick up to airport", "dropoff in your car")
)

/**
 * Legacy preview where each ShuttleTimeModel carries raw strings and numeric ranges instead of
 * resource pairs. One entry has isServiceInterval false and the other true, so both display paths
 * show. The return times leave phone at its null default.
 */
val airportUILegacyPreview = AirportUILegacy(
    airportShuttleTimes = AirportShuttleTimes(
        airportShuttleTime = listOf(
            ShuttleTimeModel(startTime = "08:00 AM", daysOfService = "Monday", serviceInterval = "Friday", isServiceInterval = false, pickupTimeRange = 30, dropoffTimeRange = 45),
            ShuttleTimeModel(startTime = "10:00 AM", daysOfService = "Monday", serviceInterval = "Friday", isServiceInterval = true, pickupTimeRange = 120, dropoffTimeRange = 180)
        ),
        phone = "7832232123"
    ),
    returnAirportShuttleTimes = AirportShuttleTimes(
        airportShuttleTime = listOf(
            ShuttleTimeModel(startTime = "08:00 AM", daysOfService = "Monday", serviceInterval = "Friday", isServiceInterval = false, pickupTimeRange = 30, dropoffTimeRange = 45),
            ShuttleTimeModel(startTime = "10:00 AM", daysOfService = "Monday", serviceInterval = "Friday", isServiceInterval = true, pickupTimeRange = 120, dropoffTimeRange = 180)
        )
    ),
    instructions = Pair("pick up to airport", "dropoff in your car")
)
