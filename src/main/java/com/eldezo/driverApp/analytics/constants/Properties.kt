/*
 * Holds property-key strings for analytics, here only the lowercase key "direction".
 */
package com.eldezo.driverApp.analytics.constants

object Properties {

    const val DIRECTION = "direction"
}
