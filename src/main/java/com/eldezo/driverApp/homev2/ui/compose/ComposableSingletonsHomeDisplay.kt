/*
 * Stores four composable lambdas for the home screen. Two draw HomeScreen with identical state and
 * a null errorViewModel, one written with named arguments and one positionally. The other two have
 * a LazyItemScope receiver, so they can serve as lazy list item bodies: a SearchBeginsHereBanner
 * and a 32 dp spacer.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.homev2.ui.uimodel.HomeUIState

// Shared composable lambdas used by HomeDisplay.
object `ComposableSingletons$HomeDisplayKt` {
    /**
     * Named and positional arguments can be mixed here only because each named list sits at its
     * own parameter position; the two trailing Booleans, false then true, fill the next two
     * HomeUIState parameters in order.
     */
    internal val `lambda$53221235`: @Composable () -> Unit = {
        HomeScreen(
            state = HomeUIState(
                recommendedSearchLocations = previewRecommendedLocations,
                frictionFreeLocations = previewFrictionFreeLocations,
                curatedOptions = previewCuratedOptions,
                false,
                true,
            ),
            errorViewModel = null,
        )
    }

    internal val `lambda$_908499572`: @Composable LazyItemScope.() -> Unit = {
        SearchBeginsHereBanner()
    }

    internal val `lambda$_888489816`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    /**
     * Passing everything positionally means reordering HomeUIState's or HomeScreen's parameters
     * would silently change which value lands where.
     */
    internal val `lambda$_1988821391`: @Composable () -> Unit = {
        HomeScreen(
            HomeUIState(
                previewRecommendedLocations,
                previewFrictionFreeLocations,
                previewCuratedOptions,
                false,
                true,
            ),
            null,
        )
    }
}
