/*
 * Holds one composable lambda that draws FrictionFreeLocationsSection from
 * previewFrictionFreeLocations; the show-all and tap-location callbacks are both empty, so taps do
 * nothing.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.runtime.Composable

// Shared composable lambdas used by FrictionFreeLocationsSection.
object `ComposableSingletons$FrictionFreeLocationsSectionKt` {
    internal val `lambda$_503822431`: @Composable () -> Unit = {
        FrictionFreeLocationsSection(
            frictionFreeLocations = previewFrictionFreeLocations,
            showAllFrictionFreeAndCuratedOptionLocations = {},
            onClickFrictionFreeLocation = {},
        )
    }
}
