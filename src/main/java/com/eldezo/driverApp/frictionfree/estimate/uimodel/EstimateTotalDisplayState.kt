/*
 * Pairs a loading flag with the estimate model; defaults give a non-loading, default-model state.
 */
package com.eldezo.driverApp.frictionfree.estimate.uimodel

data class EstimateTotalDisplayState(
    val isEstimateLoading: Boolean = false,
    val estimateTotalUIModel: EstimateTotalUIModel = EstimateTotalUIModel()
)
