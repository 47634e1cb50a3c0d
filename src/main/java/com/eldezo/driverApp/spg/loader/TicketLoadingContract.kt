/*
 * Defines the contract between the ticket-loading screen and its presenter. The view offers two
 * exits that end the activity and two that open a screen for a loaded ticket, and the presenter
 * gets init with the ticket id before start.
 */
package com.eldezo.driverApp.spg.loader

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.ticket.TicketModel

class TicketLoadingContract {

    interface View : BaseView {
        fun closeActivity()
        fun navigateToFailedPaymentFragment(ticket: TicketModel)
        fun navigateToDashboardFragment(ticket: TicketModel)
        fun closeActivityWithTicketNotFoundStatus()
    }

    interface Presenter : BasePresenter<View> {
        fun init(ticketId: Long)
        fun start()
    }
}
