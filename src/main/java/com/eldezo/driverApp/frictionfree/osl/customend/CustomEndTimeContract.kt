/*
 * Sets out how the custom end time screen's view and presenter talk. The presenter is set up
 * through init() and start(). It turns date, time and back button taps into dialog, error, loader
 * and toolbar calls on the view. It ends the screen with or without a result.
 */
package com.eldezo.driverApp.frictionfree.osl.customend

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.core.model.QuoteModel
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import java.util.Calendar

class CustomEndTimeContract {
    interface View : BaseView {
        fun closeActivity()
        /**
         * Its (QuoteModel, String?) pair matches
         * OslStartSessionContract.Presenter.onCustomRateSelected, so the result can be handed to
         * that presenter unchanged.
         */
        fun closeActivityWithResult(quote: QuoteModel, previousEndTime: String?)
        fun hideLoader()
        fun setToolbarTitle(title: String, subtitle: String)
        fun showDateSelectDialog(year: Int, month: Int, dayOfMonth: Int, minCalendar: Calendar)
        fun showInvalidEndTimeError()
        fun showInvalidExtendEndTimeError()
        fun showLoader()
        fun showRateUnavailableError()
        fun showTimeSelectDialog(hourOfDay: Int, minute: Int)
        fun showToolbar()
        fun updateEndDateTime(date: String, time: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getPageName(): String
        fun getPageType(): String
        /**
         * Both arguments are nullable; CustomEndTimeActivity builds its fragment from exactly one
         * of a Ticket or a TicketPreview.
         */
        fun init(ticketPreview: TicketPreview?, ticket: Ticket?)
        fun onBackButtonClick()
        fun onDateButtonClick()
        fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun onTimeButtonClick()
        fun onTimeSelected(hourOfDay: Int, minute: Int)
        fun start()
    }
}
