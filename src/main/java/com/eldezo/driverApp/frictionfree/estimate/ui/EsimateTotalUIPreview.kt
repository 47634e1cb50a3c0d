/*
 * Defines a sample display state for previews, using already formatted strings for dates, times
 * and the price, and a six-hour duration.
 */
package com.eldezo.driverApp.frictionfree.estimate.ui

import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.estimate.uimodel.DurationUIModel
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalDisplayState
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalUIModel

/**
 * Only the UI model is passed, so isEstimateLoading keeps its default of false; resId is set
 * explicitly to the same value as its default.
 */
internal val estimateTotalStatePreview: EstimateTotalDisplayState = EstimateTotalDisplayState(
    estimateTotalUIModel = EstimateTotalUIModel(
        startDate = "Today",
        startTime = "5:00PM",
        endDate = "Tomorrow",
        endTime = "8:00PM",
        duration = DurationUIModel(
            days = 0,
            hours = 6,
            minutes = 0,
            resId = R.string.formatted_duration
        ),
        estimate = "40.00$"
    )
)
