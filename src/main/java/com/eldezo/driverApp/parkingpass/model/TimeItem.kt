/*
 * Pairs an optional Int descriptor with a TimeObject that defaults to a new instance.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

/**
 * Not a data class and no equals override, so equality is by reference.
 */
@Stable
class TimeItem(
    val descriptor: Int? = null,
    val timeObject: TimeObject = TimeObject()
)
