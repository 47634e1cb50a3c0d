/*
 * Holds start, end and duration as strings, each nullable but defaulting to empty.
 */
package com.eldezo.driverApp.home.receipt.uimodel

class ParkingDetails (
    val start: String? = "",
    val end: String? = "",
    val duration: String? = ""
)
