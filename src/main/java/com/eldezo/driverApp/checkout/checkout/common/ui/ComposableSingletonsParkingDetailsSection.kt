/*
 * Previews ParkingDetailsSection with fixed values.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI

@Preview
@Composable
private fun parkingDetailsSectionPreview() {
    // All three fields are already formatted display strings, so the section shows them exactly as
    // given.
    ParkingDetailsSection(
        parkingDetailsUI = ParkingDetailsUI(
            parkTime = "Monday May 23, 12:42PM",
            durationText = "5 days 2 ours 3 mins",
            confirmationNumber = "#01001919",
        )
    )
}
