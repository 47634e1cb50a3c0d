/*
 * Holds constant string values used for analytics event properties.
 */
package com.eldezo.driverApp.frictionfree.sod

object PropertyValue {
    const val SOD = "SOD"
}
