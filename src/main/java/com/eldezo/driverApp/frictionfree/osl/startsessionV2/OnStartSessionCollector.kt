/*
 * Turns each result of a start-session request into screen and analytics updates on
 * OslStartSessionViewModel. On success it posts a success-dialog event carrying the ticket, logs
 * one of two analytics events chosen by the view model's extend mode, and disables the start
 * button. On error it picks an error dialog by failure kind, writes it into the display state and
 * re-enables the button. It writes straight into the view model's underscore-prefixed flows, so
 * that state is shared with the view model.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OnStartSessionCollector(
    private val viewModel: OslStartSessionViewModel,
    private val parentQuoteId: String?
) : FlowCollector<RequestState<Ticket>> {
    override suspend fun emit(value: RequestState<Ticket>) {
        when (value) {
            is RequestState.Success -> {
                // These properties go both to the success dialog and to the non-extend analytics
                // event, and the ticket id is sent as a string.
                val hashMap = hashMapOf(
                    "TicketId" to value.data.id.toString(),
                    "FrictionFreeType" to "OSL"
                )
                // This map is used only for the extend event. Nulls become empty strings, so a
                // missing scheduled end quote, previous end time or parent quote id is sent as ""
                // rather than dropped.
                val updateTurnDownHashMap = hashMapOf(
                    "FrictionFreeType" to "OSL",
                    "UpdatedEndTime" to value.data.scheduledEndQuote?.maxEnd.orEmpty(),
                    "PreviousEndTime" to viewModel.previousEndTime.orEmpty(),
                    "TicketId" to value.data.id.toString(),
                    "LocationId" to value.data.location.id,
                    "quoteId" to (parentQuoteId ?: "")
                )
                // One random id is shared by the success dialog and the analytics event below, so
                // the two can be matched up.
                val insetId =
                    UUID.randomUUID()
                        .toString()
                viewModel._oslStartSessionDisplayEvent.update {
                    OSLStartSessionEvent.ShowSuccessDialog(
                        successPageUuid = insetId,
                        pageName = viewModel.getPageName(),
                        pageType = "FrictionFreeFlow",
                        properties = hashMap,
                        extend = viewModel.isExtend,
                        ticket = value.data
                    )
                }
                // In extend mode a Submit/Extend event is sent with the end-time map; otherwise a
                // Purchase/TicketCreated event is sent with the plain map.
                if (!viewModel.isExtend) {
                    viewModel.analyticsManager.trackEvent(
                        inSetID = insetId,
                        feature = "Purchase",
                        pageName = viewModel.getPageName(),
                        uiComponent = "FrictionFreeFlow",
                        uiElementContent = "TicketCreated",
                        eventType = "AnalyticsEvent",
                        hashMap = hashMap
                    )
                } else {
                    viewModel.analyticsManager.trackEvent(
                        inSetID = insetId,
                        feature = "Submit",
                        pageName = viewModel.getPageName(),
                        uiComponent = "FrictionFreeFlow",
                        uiElementContent = "Extend",
                        eventType = "AnalyticsEvent",
                        hashMap = updateTurnDownHashMap
                    )
                }
                // Only the error branch of this collector turns the button back on.
                viewModel.setStartSessionButtonState(enabled = false)
            }

            is RequestState.Error -> {
                // The branches are checked in order, so a network failure wins even when an
                // apiError code is also present. Unknown codes and a null apiError fall through to
                // the generic branch.
                val error = when {
                    value.throwable.isNetworkConnectionError() -> {
                        viewModel.createOslErrorDialog(
                            errorImageResource = null,
                            errorCode = R.string.title_offline,
                            errorDescription = R.string.error_networkProblem,
                        )
                    }

                    // This code and the one below produce the same rate-unavailable dialog, with
                    // no image argument.
                    value.apiError?.code == "on_demand_quotes_not_found" ->
                        viewModel.createOslErrorDialog(
                            errorCode = R.string.title_preview_error,
                            errorDescription = com.eldezo.driverApp.frictionfree.R.string.error_sorryRateIsUnavailable
                        )

                    value.apiError?.code == "on_demand_quotes_not_openable" ->
                        viewModel.createOslErrorDialog(
                            errorCode = R.string.title_preview_error,
                            errorDescription = com.eldezo.driverApp.frictionfree.R.string.error_sorryRateIsUnavailable
                        )

                    else -> {
                        // The apiError uuid is null when there is no apiError at all.
                        viewModel.createOslErrorDialog(
                            errorImageResource = R.drawable.bg_car_error,
                            errorCode = R.string.title_yourBookingCouldNotBeCompleted,
                            errorDescription = com.eldezo.driverApp.frictionfree.R.string.error_hmmThatDidntWork,
                            uuid = value.apiError?.uuid
                        )
                    }
                }
                // The error is written into the display state through copy, which keeps its other
                // fields, while success goes through the event flow instead.
                viewModel._oslStartSessionDisplayState.update {
                    it.copy(
                        errorUI = error
                    )
                }
                // The button is re-enabled so the user can try starting the session again.
                viewModel.setStartSessionButtonState(enabled = true)
            }
        }
    }
}
