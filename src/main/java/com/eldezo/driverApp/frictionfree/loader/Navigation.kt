/*
 * Destinations the loading screen can route to once resolved.
 */
package com.eldezo.driverApp.frictionfree.loader

enum class Navigation {
    FAILED, SPG, OSL, BLE, SOD, Close
}
