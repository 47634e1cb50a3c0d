/*
 * Wraps a FailedPaymentsUIModel as screen state; the default wraps an all-default model.
 */
package com.eldezo.driverApp.frictionfree.failed.uimodel

data class FailedPaymentsDisplayState(
    val failedPaymentsUIModel: FailedPaymentsUIModel = FailedPaymentsUIModel()
)
