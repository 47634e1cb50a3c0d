/*
 * Display state for an estimate total: start and end date and time text, a duration, an estimate
 * or error value, and end-field click handlers.
 */
package com.eldezo.driverApp.frictionfree.estimate.uimodel

/**
 * Every field has a default, so a bare instance shows blank dates, zero duration, no estimate and
 * handlers that do nothing.
 */
data class EstimateTotalUIModel(
    val startDate : String? = "",
    val startTime : String? = "",
    val endDate   : String? = "",
    val endTime   : String? = "",
    val duration : DurationUIModel = DurationUIModel(0, 0, 0),
    val estimate : String? = null,
    val estimateError : Int? = null,
    val onEndDateClicked:() -> Unit = {},
    val onEndTimeClicked:() -> Unit = {}
)
