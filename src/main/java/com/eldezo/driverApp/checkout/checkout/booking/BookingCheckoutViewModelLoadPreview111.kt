/*
 * Handles each state of the preview request. A success hands the preview to selectNewPreview. An
 * error stops the checkout loading indicator and branches on the API error code. Any outcome other
 * than quote_expired shows a generic preview error dialog. An expired quote leads to an attempt to
 * build a fresh quote for the searched start and end times, which is then rated or else reported
 * with an expired-quote dialog. Every error path ends with updateDisplayDetails.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the checkout preview; an expired quote is replaced by a new one for the searched times.
 */
internal class BookingCheckoutViewModelLoadPreview111(
    private val viewModel: BookingCheckoutViewModel
) : FlowCollector<RequestState<PreviewModel>> {
    override suspend fun emit(value: RequestState<PreviewModel>) {
        when (value) {
            is RequestState.Loading -> Unit
            is RequestState.Success -> viewModel.selectNewPreview(value.data)
            is RequestState.Error -> {
                viewModel.showCheckoutLoading(false)
                // A null apiError makes this comparison true, so errors without a code get the
                // generic dialog.
                if (value.apiError?.code != "quote_expired") {
                    viewModel._checkoutState.update {
                        it.copy(
                            checkoutErrorUI = viewModel.createCheckoutErrorUI(
                                R.drawable.bg_car_error,
                                R.string.title_preview_error,
                                R.string.msg_previewError,
                                R.string.action_ok,
                                onButtonClick = BookingCheckoutViewModelLoadPreview11121(viewModel),
                                onDismissErrorDialog = BookingCheckoutViewModelLoadPreview11122(viewModel)
                            )
                        )
                    }
                    viewModel.updateDisplayDetails()
                    // Returning here keeps the generic error from falling through to quote
                    // recreation and a second refresh.
                    return
                }

                val newQuote = viewModel.createNewQuote(
                    viewModel.startSearchedDateTime,
                    viewModel.endSearchedDateTime
                )
                // A null result means no replacement quote was built, so the expired-quote dialog
                // is shown instead.
                if (newQuote != null) {
                    // The new quote is stored on the view model first, so the rates are created
                    // from the replacement.
                    viewModel.quote = newQuote
                    viewModel.createRates(viewModel.quote)
                } else {
                    viewModel._checkoutState.update {
                        it.copy(
                            checkoutErrorUI = viewModel.createCheckoutErrorUI(
                                R.drawable.bg_car_error,
                                R.string.title_preview_error,
                                R.string.msg_previewExpiredQuote,
                                R.string.action_ok,
                                onButtonClick = BookingCheckoutViewModelLoadPreview11111(viewModel),
                                onDismissErrorDialog = BookingCheckoutViewModelLoadPreview11112(viewModel)
                            )
                        )
                    }
                }
                // Runs after both the rating path and the expired-quote dialog path.
                viewModel.updateDisplayDetails()
            }
        }
    }
}
