/*
 * Holds one composable lambda that draws RecommendedLocationsSection from
 * previewRecommendedLocations; both two-argument callbacks, for tapping a location and for showing
 * all, do nothing.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.runtime.Composable

// Shared composable lambdas used by RecommendedLocationsSection.
object `ComposableSingletons$RecommendedLocationsSectionKt` {
    internal val `lambda$2066314905`: @Composable () -> Unit = {
        RecommendedLocationsSection(
            recommendedLocations = previewRecommendedLocations,
            onClickRecommendedLocation = { _, _ -> },
            showAllRecommendedLocations = { _, _ -> },
        )
    }
}
