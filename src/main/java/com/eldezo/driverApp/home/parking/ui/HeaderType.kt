/*
 * Three header kinds: UPCOMING, ACTIVE and PAST.
 */
package com.eldezo.driverApp.home.parking.ui

enum class HeaderType {
    UPCOMING, ACTIVE, PAST
}
