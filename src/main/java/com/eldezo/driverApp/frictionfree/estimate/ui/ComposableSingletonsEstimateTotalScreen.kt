/*
 * Holds one stored composable lambda that renders EstimateTotalScreen from a fixed, non-loading
 * display state with literal date, time and price strings and a zero duration.
 */
package com.eldezo.driverApp.frictionfree.estimate.ui

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.frictionfree.estimate.uimodel.DurationUIModel
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalDisplayState
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalUIModel

/**
 * As an object, its lambda is created once and shared by every caller, not rebuilt on
 * recomposition.
 */
internal object ComposableSingletonsEstimateTotalScreen {
    // Sample content rendering the estimate total screen with fixed values.
    val estimateTotalScreenSampleContent: @Composable () -> Unit = {
        EstimateTotalScreen(estimateTotalDisplayState = EstimateTotalDisplayState(false, EstimateTotalUIModel("Oct 24, 2025", "2:00 PM", "Oct 24, 2025", "4:00 PM", DurationUIModel(0, 0, 0), "$25.00", null, {}, {})))
    }
}
