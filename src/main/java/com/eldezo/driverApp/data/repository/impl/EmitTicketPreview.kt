/*
 * Emits one RequestState per call: the converted ticket preview from the tickets service, or an
 * error built from any thrown exception.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.toRequestState
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<RequestState<TicketPreview>>.emitTicketPreview(
    repository: TicketsRepositoryImpl,
    isLoggedIn: Boolean,
    couponCode: String?,
    locationId: String,
) {
    // Auto-apply only when logged in and the code is null or blank; any non-blank code disables
    // it.
    val isAutoApplyCouponCode = isLoggedIn && couponCode.isNullOrBlank()
    val crashReporter = repository.crashReporter
    emit(
        try {
            repository.ticketsService.getTicketPreview(
                locationId,
                couponCode,
                "osl",
                isAutoApplyCouponCode,
            ).toRequestState()
        } catch (e: Throwable) {
            // Reporting is skipped when crashReporter is null.
            crashReporter?.logException(e, false)
            RequestState.error(e)
        },
    )
}
