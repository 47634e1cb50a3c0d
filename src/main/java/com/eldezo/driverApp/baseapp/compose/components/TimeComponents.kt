/*
 * Holds an hour and a minute together as one value with data-class equality.
 */
package com.eldezo.driverApp.baseapp.compose.components

data class TimeComponents(
    val hour: Int,
    val minute: Int
)
