/*
 * Carries a duration split into days, hours and minutes, plus its formatting string resource.
 */
package com.eldezo.driverApp.frictionfree.estimate.uimodel

import androidx.annotation.StringRes

import com.eldezo.driverApp.frictionfree.R

data class DurationUIModel(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    @StringRes val resId: Int = R.string.formatted_duration
)
