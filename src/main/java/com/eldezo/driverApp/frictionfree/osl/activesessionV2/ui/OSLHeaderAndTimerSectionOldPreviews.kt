/*
 * Two previews of the header-and-timer section built from a sample location, address, countdown
 * length, begin and end times and current cost. The second also sets isFrictionFree to true, which
 * is its only difference from the first.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun headerAndTimerSectionDefault() {
    // Countdown mode, since isCountUpTimer is false and 1,234,356 ms is given as the countdown.
    OSLHeaderAndTimerSection(data = OSLHeaderAndTimerSectionUI(
        locationName = "Sample Location",
        locationAddress = "123 Main St, New York, NY",
        countDownMillis = 1234356,
        isCountUpTimer = false,
        timerBeginTime = "6:00PM",
        timerEndTime = "8:00PM",
        currentCost = "$10.00"
    ),)
}



@Composable
@Preview(showBackground = true)
fun headerAndTimerSectionWithTimer() {
    OSLHeaderAndTimerSection(data = OSLHeaderAndTimerSectionUI(
        locationName = "Sample Location",
        locationAddress = "123 Main St, New York, NY",
        countDownMillis = 1234356,
        isCountUpTimer = false,
        timerBeginTime = "6:00PM",
        timerEndTime = "8:00PM",
        currentCost = "$10.00",
        isFrictionFree = true
    ),)
}
