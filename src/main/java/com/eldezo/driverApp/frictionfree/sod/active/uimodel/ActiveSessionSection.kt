/*
 * Holds session ids, start time, total and two click callbacks; the defaults are online, a start
 * of 0 and no-op callbacks.
 */
package com.eldezo.driverApp.frictionfree.sod.active.uimodel

data class ActiveSessionSection(
    val isOffline: Boolean = false,
    val parkingId: Long? = null,
    val token: String? = null,
    val onScanCodeClick: () -> Unit = {},
    val startEpochMilli: Long = 0,
    val onEstimateTotalClick: () -> Unit = {},
    val total: String? = null,
)
