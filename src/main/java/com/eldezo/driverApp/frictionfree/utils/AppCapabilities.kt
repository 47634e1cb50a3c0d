/*
 * Declares checks for notification, exact-alarm and location capability.
 */
package com.eldezo.driverApp.frictionfree.utils

interface AppCapabilities {
    fun areNotificationsEnabled(): Boolean
    fun canScheduleExactAlarms(): Boolean
    fun isLocationEnabled(): Boolean
}
