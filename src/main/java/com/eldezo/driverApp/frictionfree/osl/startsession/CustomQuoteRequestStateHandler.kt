/*
 * Hands each custom quote request state to the presenter's handleCustomQuoteRequestState
 * unchanged, so it can be passed wherever a plain function is expected.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState

internal class CustomQuoteRequestStateHandler(
    private val presenter: OslStartSessionPresenter
) : (RequestState<List<QuoteModel>>) -> Unit {

    override fun invoke(requestState: RequestState<List<QuoteModel>>) {
        presenter.handleCustomQuoteRequestState(requestState)
    }

}
