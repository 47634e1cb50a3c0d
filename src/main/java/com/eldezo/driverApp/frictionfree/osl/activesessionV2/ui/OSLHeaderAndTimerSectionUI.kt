/*
 * Immutable values for a header and timer section: nullable texts and ids, flags, an end time in
 * epoch milliseconds, and three callbacks.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

/**
 * Every field has a default, with callbacks as no-ops and endEpochMilli at 0L.
 */
data class OSLHeaderAndTimerSectionUI(
    val locationName: String? = null,
    val address: String? = null,
    val sellerName: String? = null,
    val parkingId: Long? = null,
    val isOffline: Boolean = false,
    val startTime: String? = null,
    val endTime: String? = null,
    val endEpochMilli: Long = 0L,
    val onTimerFinish: () -> Unit = {},
    val onExtendTimeClick: () -> Unit = {},
    val onEndSessionClick: () -> Unit = {},
    val total: String? = null,
    val showPaymentProcessingOverlay: Boolean = false,
    val isTimerFinished: Boolean = false,
)
