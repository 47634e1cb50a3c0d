/*
 * Previews MarketingOptInSection inside a top-aligned, start-aligned Column so it lays out as in a
 * vertical screen.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI

@Preview
@Composable
private fun marketingOptInSectionPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The email opt-in is hidden and the push-state callback does nothing, so the preview
        // shows only the push option.
        MarketingOptInSection(
            marketingOptInUI = MarketingOptInUI(
                marketingEmailOptInVisible = false,
                onPushStateChanged = {}
            )
        )
    }
}
