/*
 * Collects the request states from creating a quote. On success it stores the first quote in a Ref
 * holder shared with the caller, then has the view model reload its custom quote.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Stores the first created quote and reloads the custom quote once creation succeeds
internal class OslStartSessionCreateNewQuoteCollector(
    private val newQuote: Ref.ObjectRef<QuoteModel?>,
    private val viewModel: OslStartSessionViewModel
) : FlowCollector<RequestState<List<QuoteModel>>> {
    override suspend fun emit(state: RequestState<List<QuoteModel>>) {
        // Any state other than Success is ignored and leaves the holder unchanged.
        if (state is RequestState.Success) {
            // An empty success list writes null, replacing any earlier value.
            newQuote.element = state.data.firstOrNull()
            viewModel.reloadCustomQuote()
        }
    }
}
