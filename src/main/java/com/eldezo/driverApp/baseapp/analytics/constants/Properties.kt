/*
 * Holds analytics property key names, of which only direction is defined, written in lowercase
 * unlike the other constants' values.
 */
package com.eldezo.driverApp.baseapp.analytics.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object Properties {
    const val DIRECTION = "direction"
}
