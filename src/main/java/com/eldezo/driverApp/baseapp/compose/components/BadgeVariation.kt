package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Stable

/**
 * Marked stable so Compose can skip recomposing callers when the same variation object is passed
 * again; every variant is a singleton object.
 */
@Stable
/**
 * [BadgeVariation] - Badge is the visual component to display temporary important pieces of information on the UI
 */
sealed class BadgeVariation {
    /**
     * [Rectangle] - Rectangular placement for text information. You can use [Rectangle] to display text and/or 1 or 2 optional stacked icon
     */
    object Rectangle : BadgeVariation()
/**
 * [Round] - Circular placement for text information. Only use for text no longer than 3 characters (if more then use round card). You can display custom color for text and to indicate other types of information.
 */
    object Round : BadgeVariation()
}
