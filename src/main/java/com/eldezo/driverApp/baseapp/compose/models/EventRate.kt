/*
 * Pairs an hour-of-day value with a name, both kept as strings.
 */
package com.eldezo.driverApp.baseapp.compose.models

data class EventRate(
    val hourOfDay: String,
    val name: String,
)
