/*
 * Preview data for the airport screen in two forms. AIRPORT_UI_PREVIEW builds ShuttleTimeUIModel
 * entries whose dayOfWeek and frequency are each a string resource id paired with its format
 * arguments, so the text is built when it is shown. The legacy preview uses ShuttleTimeModel
 * instead, with plain day names and numeric frequency bounds. Both previews fill shuttle times for
 * the trip to and from the airport and a pair of instruction strings, and leave the map bitmap at
 * its null default.
 */
package com.eldezo.driverApp.baseapp.compose.models

import com.eldezo.driverApp.core.model.ShuttleTimeModel

/**
 * Each entry pairs a resource with its arguments. The first to-airport entry uses
 * formatted_param1_to_param2 with "Monday" and "Friday", and a frequency resource with 4 and 5.
 * The second pairs param1 with one day and msg_onDemand with an empty argument list. The phone
 * number sits on ShuttleInfoUI rather than on each entry.
 */
val AIRPORT_UI_PREVIEW = AirportUI(
    shuttleInfoUI = ShuttleInfoUI(
        toAirport = listOf(
            ShuttleTimeUIModel(
                time = "8:00AM-10:00PM",
                dayOfWeek = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_param1_to_param2, listOf("Monday", "Friday")),
                frequency = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))

            ),
            ShuttleTimeUIModel(
                time = "9:00AM-10:00PM",
                dayOfWeek = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Friday")),
                frequency = Pair(com.eldezo.driverApp.baseapp.R.string.msg_onDemand, emptyList())

            )
        ),
        fromAirport = listOf(
            ShuttleTimeUIModel(
                time = "8:00AM-10:00PM",
                dayOfWeek = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Monday")),
                frequency = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))

            ),
            ShuttleTimeUIModel(
                time = "8:00AM-10:00PM",
                dayOfWeek = Pair(com.eldezo.driverApp.baseapp.R.string.param1, listOf("Friday")),
                frequency = Pair(com.eldezo.driverApp.baseapp.R.string.formatted_every_param1_minutes_to_param2_minutes, listOf(4, 5))
            )
        ),
        phone = "7832232123"
    ),
    instructions = Pair("pick up to airport", "dropoff in your car")
)

/**
 * Legacy preview where each ShuttleTimeModel carries raw strings and numeric ranges instead of
 * resource pairs. One entry has isOnDemand false and the other true, so both display paths
 * show. The return times leave phone at its null default.
 */
val airportUILegacyPreview = AirportUILegacy(
    toAirport = AirportShuttleTimes(
        airportShuttleTime = listOf(
            ShuttleTimeModel(time = "08:00 AM", dayOfWeekStart = "Monday", dayOfWeekEnd = "Friday", isOnDemand = false, minFrequencyInMinutes = 30, maxFrequencyInMinutes = 45),
            ShuttleTimeModel(time = "10:00 AM", dayOfWeekStart = "Monday", dayOfWeekEnd = "Friday", isOnDemand = true, minFrequencyInMinutes = 120, maxFrequencyInMinutes = 180)
        ),
        phone = "7832232123"
    ),
    fromAirport = AirportShuttleTimes(
        airportShuttleTime = listOf(
            ShuttleTimeModel(time = "08:00 AM", dayOfWeekStart = "Monday", dayOfWeekEnd = "Friday", isOnDemand = false, minFrequencyInMinutes = 30, maxFrequencyInMinutes = 45),
            ShuttleTimeModel(time = "10:00 AM", dayOfWeekStart = "Monday", dayOfWeekEnd = "Friday", isOnDemand = true, minFrequencyInMinutes = 120, maxFrequencyInMinutes = 180)
        )
    ),
    instructions = Pair("pick up to airport", "dropoff in your car")
)
