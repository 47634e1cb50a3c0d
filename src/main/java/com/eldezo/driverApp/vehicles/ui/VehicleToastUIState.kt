/*
 * Immutable toast state; by default it is hidden, has no title or body, and uses CriticalToast.
 */
package com.eldezo.driverApp.vehicles.ui

import com.eldezo.driverApp.baseapp.compose.components.ToastType

data class VehicleToastUIState(
    val showToast: Boolean = false,
    val title: Int? = null,
    val body: Int? = null,
    val toastType: ToastType = ToastType.CriticalToast
)
