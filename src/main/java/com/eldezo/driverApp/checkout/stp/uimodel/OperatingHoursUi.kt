/*
 * Holds one day's display hours; times default empty, text to posted hours.
 */
package com.eldezo.driverApp.checkout.stp.uimodel

data class OperatingHoursUi(
    val dayOfWeek: String, val startTime: String = "", val endTime: String = "",
    val alternativeTimeText:TextState = TextState.HOURSPOSTED,
)
