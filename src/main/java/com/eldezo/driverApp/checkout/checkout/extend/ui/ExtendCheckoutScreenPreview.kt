/*
 * Renders ExtendCheckoutScreen with sample UI state on a Nexus 5, a tablet and a 1000 by 1000
 * desktop canvas for Compose tooling previews.
 */
package com.eldezo.driverApp.checkout.checkout.extend.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.checkout.checkout.common.ui.getExtendCheckoutUIPreview

@Preview(device = Devices.NEXUS_5)
@Preview(device = Devices.TABLET)
@Preview(device = Devices.DESKTOP, widthDp = 1000, heightDp = 1000)
@Composable
fun ExtendCheckoutScreenPreview() {
    val ui = getExtendCheckoutUIPreview()
    ExtendCheckoutScreen(ui = ui)
}
