/*
 * Holds one composable lambda that draws CuratedOptionsSection from previewCuratedOptions with a
 * two-argument click handler that does nothing.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.runtime.Composable

// Shared composable lambdas used by CuratedOptionsSection.
object `ComposableSingletons$CuratedOptionsSectionKt` {
    internal val `lambda$_430875989`: @Composable () -> Unit = {
        CuratedOptionsSection(
            options = previewCuratedOptions
        ) { _, _ -> }
    }
}
