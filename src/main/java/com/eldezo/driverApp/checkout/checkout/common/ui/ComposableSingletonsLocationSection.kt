/*
 * Renders a Compose preview of LocationSection from a fixed LocationUI whose hero image and icon
 * are given as remote image URLs.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.checkout.checkout.common.model.LocationUI

@Preview
@Composable
private fun locationSectionPreview() {
    // Side padding comes in through the modifier argument, so the section itself is drawn without
    // assuming any outer inset.
    LocationSection(
        modifier = Modifier.padding(horizontal = 16.dp),
        location = LocationUI(
            heroImage = "https://images.example/files/652262/hub_frontpage/PXL_20220116_184527047.jpg?1644529946",
            icon = "https://images.example/files/652262/logo/PXL_20220116_184527047.jpg?1644529946",
            name = "Acme Garages",
            productName = "Main Street Parking",
            address = "123 N. Main St. Chicago"
        )
    )

}
