/*
 * Immutable UI state for a cancellable status, with its message and font value, defaulting to
 * false and empty strings.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class CancellableStatusUI(
    val isCancellableStatus: Boolean? = false,
    val message: String? = "",
    val fontValue: String? = ""
)
