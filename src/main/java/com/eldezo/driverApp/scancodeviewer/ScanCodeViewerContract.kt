/*
 * The fragment calls init in onCreate, then bind and start in onViewCreated; the View is answered
 * through showScanCode and returnScannedTicketStatusResult.
 */
package com.eldezo.driverApp.scancodeviewer

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.seltenex.android.sdk.ticket.Ticket

/**
 * View and presenter of the full-screen scan code; the presenter also starts or follows an
 * on-demand session for the scanned code and reports the ticket back to the view.
 */
interface ScanCodeViewerContract {

    interface View : BaseView {
        fun showScanCode(format: ScanCodeFormat, data: String, errorCorrection: String?)
        /**
         * Defaults to null, so the view can be closed without a ticket.
         */
        fun returnScannedTicketStatusResult(ticket: Ticket? = null)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Only bookingId and ticketId are optional; the fragment passes null for either extra it
         * does not find.
         */
        fun init(
            format: ScanCodeFormat,
            data: String,
            errorCorrection: String?,
            locationId: String,
            bookingId: Long?,
            ticketId: Long?,
            isOnDemandScanCode: Boolean
        )

        fun start()
    }
}
