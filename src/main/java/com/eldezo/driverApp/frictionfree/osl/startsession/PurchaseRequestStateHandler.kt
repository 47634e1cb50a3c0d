/*
 * Adapts the presenter's handlePurchaseRequestState into a plain function over ticket purchase
 * request states, passing each state through as is.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState

internal class PurchaseRequestStateHandler(
    private val presenter: OslStartSessionPresenter
) : (RequestState<Ticket>) -> Unit {

    override fun invoke(requestState: RequestState<Ticket>) {
        presenter.handlePurchaseRequestState(requestState)
    }

}
