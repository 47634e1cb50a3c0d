/*
 * Defines the contract for the parking pass screen. The presenter is set up through init and
 * start, then receives user events such as cancel, extend, vehicle change and gate opening. The
 * view exposes paired show and hide calls for each pass section, plus dialogs and navigation to
 * other activities. Defaults on several view methods let callers omit the animation, account and
 * email arguments.
 */
package com.eldezo.driverApp.parkingpass

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter
import com.eldezo.driverApp.network.model.AmenityModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.network.model.validation.StepModel

class ParkingPassContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()

        fun showErrorLoadingBookingToast()

        /**
         * isStart picks which of the two time rows is updated. The Today and Tomorrow variants
         * take only a time, unlike updateTimeAndDate, which also takes a date.
         */
        fun updateTimeAndDate(isStart: Boolean, date: String, time: String)
        fun updateTimeToToday(isStart: Boolean, time: String)
        fun updateTimeToTomorrow(isStart: Boolean, time: String)
        fun updateStartTimeTitle(isArriveBetween: Boolean)
        /**
         * operatedBy is nullable, unlike the facility name and address.
         */
        fun updateAppbar(facilityName: String, address: String, operatedBy: String?)
        fun updateFacilityImage(imageUrl: String)

        /**
         * Four header variants: by minutes, by date and time, or by time for today or tomorrow.
         * Each defaults to no account created and no email.
         */
        fun showSpaceBookedHeader(minutes: Int, isAccountCreated: Boolean = false, email: String? = null)
        fun showSpaceBookedHeader(date: String, time: String, isAccountCreated: Boolean = false, email: String? = null)
        fun showTodaySpaceBookedHeader(time: String, isAccountCreated: Boolean = false, email: String? = null)
        fun showTomorrowSpaceBookedHeader(time: String, isAccountCreated: Boolean = false, email: String? = null)
        fun showPassNumber(number: Long)

        /**
         * animate defaults to false, so callers must ask for animation explicitly.
         */
        fun showQrCode(qrCode: String, animate: Boolean = false)
        fun hideQrCode()
        fun showBarcode(barcode: String, animate: Boolean = false)
        fun hideBarcode()
        /**
         * vrn defaults to null, so the change-vehicle row can be shown without a registration.
         */
        fun showChangeVehicle(vrn: String? = null)
        fun hideChangeVehicle()
        fun showChangeVehicleLoading()
        fun hideChangeVehicleLoading()
        fun showScanCodeButton()
        fun hideScanCodeButton()
        fun showExtendTimeButton()
        fun hideExtendTimeButton()
        fun showCancelButton()
        fun hideCancelButton()
        fun showPassValue(value: String)
        fun hidePassValue()
        fun showNoteForAttendant()
        fun hideNoteForAttendant()
        fun showTimeExtendedMessage(isTimeOnly: Boolean, dateAndTime: String)
        fun showOpenGate()
        fun hideOpenGate()
        fun showOpenGateLoading()
        fun hideOpenGateLoading()
        fun showKnowBeforeYouGo(description: String)
        fun hideKnowBeforeYouGo()
        fun showAmenities(items: MutableList<AmenityModel>)
        fun hideAmenities()
        fun showMinimumParkingHours(minimumHours: Int)
        fun hideMinimumParkingHours()
        fun showParkingTypeForAttendant(isValet: Boolean, isCovered: Boolean)
        fun hideParkingTypeForAttendant()
        fun showValidationSteps(steps: List<StepModel>)
        fun hideValidationSteps()
        fun showHowToFindIt(howToFindIt: String, photos: MutableList<PhotoModel>)
        fun hideHowToFindIt()
        fun showRequiresPrintout()
        fun hideRequiresPrintout()
        fun showPricingCode(pricingCode: String)
        fun hidePricingCode()
        /**
         * The airport section has its own show and hide alongside separate to and from parts, each
         * with a shuttle list and an optional phone number.
         */
        fun showAirportSection()
        fun showToAirportSection(shuttleList: MutableList<ShuttleTimesAdapter.ShuttleListItemModel>, phoneNumber: String?)
        fun showFromAirportSection(shuttleList: MutableList<ShuttleTimesAdapter.ShuttleListItemModel>, phoneNumber: String?)
        fun hideToAirportSection()
        fun hideFromAirportSection()
        fun hideAirportSection()
        fun showYourValidationIsMessage(vendorName: String)
        /**
         * Either instruction may be null.
         */
        fun showGettingToAndReturningInstructions(gettingToInstructions: String?, returningInstructions: String?)
        fun hideGettingToAndReturningInstructions()

        fun showCancelBookingConfirmationDialog()
        /**
         * Takes a flag rather than a show and hide pair.
         */
        fun showCancelLoading(loading: Boolean)
        fun closeActivityWithBookingCanceledStatus()
        fun openTicketUrl(location: String)
        fun launchDirectionsApplication(location: String, lat: Double, long: Double)
        fun addBookingToCalendar(bookingModel: BookingModel)
        fun showImageViewer(position: Int, images: List<PhotoModel>)
        fun showOpenGateSuccessDialog()
        fun showOpenGateErrorDialog(error: String)
        fun showOpenGateDialog()
        fun closeActivity()
        fun launchScanCodeViewerActivity(format: String, code: String)
        fun launchAddVehicleActivity(guest: Boolean)
        fun showChangeVehicleDialog()
        fun showContactUsDialog()
        fun launchExtendBookingActivity(bookingModel: BookingModel)
        fun showRatingDialog()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The booking arrives either as an id or as a full model; both are nullable.
         */
        fun init(newPass: Boolean, extendedPass: Boolean, bookingApiId: Long?, bookingModel: BookingModel?)
        fun start()
        fun onShowScanCodeButtonClick()
        fun onScanCodeClick()
        fun onChangeVehicleClick()
        fun onExtendClick()
        fun onCancelClick()
        fun onNewVehicleClick()
        /**
         * Vehicle-change outcomes each get their own callback: dialog closed, vehicle picked,
         * guest vehicle added or canceled, and no vehicles available.
         */
        fun onVehicleDialogClosed()
        fun onVehicleSelected(vehicleModel: VehicleModel)
        fun onAddGuestVehicleCanceled()
        fun onGuestVehicleAdded(newVrn: String)
        fun onContactUsClick()
        fun onOpenAndPrintInBrowserClick()
        fun onAddToCalendarClick()
        /**
         * Cancellation splits into onCancelClick and this confirmed call, paired with
         * showCancelBookingConfirmationDialog.
         */
        fun onConfirmedBookingCancelClick()
        fun onGpsDirectionsClick()
        fun onGalleryListItemClick(position: Int, photo: PhotoModel)
        /**
         * Gate opening has a first click and a confirmed click, and the view has matching
         * confirmation, success and error dialogs.
         */
        fun onOpenGateClick()
        fun onConfirmedOpenGateClick()
        fun onNoVehiclesAvailable()
    }
}
