/*
 * Names the three sections the parking list groups its rows under.
 */
package com.eldezo.driverApp.home.parking.model

enum class HeaderType {
    ACTIVE,
    UPCOMING,
    PAST
}
