/*
 * Declares the view and presenter interfaces for the booking-extension screen. The presenter is
 * first given a booking id, a base booking or an extension preview, any of which may be null, and
 * is then started. It drives the view through loading state, error toasts or an error dialog, and
 * the header and time text. It also supplies the list of extension options and navigates either to
 * checkout with a chosen option or to choosing another time.
 */
package com.eldezo.driverApp.extend

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel
import org.threeten.bp.ZonedDateTime

class ExtendBookingContract {

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        fun showNetworkErrorToastMessage()

        fun showErrorToastMessage()

        fun showErrorDialog(errorCode: String, booking: BookingModel)

        fun closeActivity()

        fun updateHeader(address: String, name: String, currencySymbol: String, price: String)

        fun updateTime(startDate: String, startTime: String, endTime: String)

        /**
         * This overload takes a separate end date, unlike the three-argument version that has only
         * a start date.
         */
        fun updateTime(startDate: String, startTime: String, endDate: String, endTime: String)

        /**
         * The parent booking's end is passed as a zoned time together with the options.
         */
        fun updateExtendSuggestions(parentBookingEndDate: ZonedDateTime, options: List<ExtendPreviewOptionModel>)

        fun navigateToSelectAnotherTime(baseBooking: BookingModel)

        fun navigateToCheckout(baseBooking: BookingModel, extendPreview: ExtendPreviewOptionModel)

    }

    interface Presenter : BasePresenter<View> {

        fun init(bookingId: Long?, baseBooking: BookingModel?, extendPreview: ExtendPreviewModel?)

        fun start()

        /**
         * Both option callbacks pass the item's list position along with the item itself.
         */
        fun onExtendOptionClick(position: Int, item: ExtendPreviewOptionModel)

        fun onExtendOptionVisible(position: Int, item: ExtendPreviewOptionModel)

        fun onSelectAnotherTimeClick()
    }
}
