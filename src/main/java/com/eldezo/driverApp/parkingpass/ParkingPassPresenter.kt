/*
 * Drives a parking-pass screen from a single booking. The booking is either handed in through init
 * or fetched by id when start runs, and loadView then pushes its fields to the view through
 * updateBookingInfo, updateTimes, updatePassInfo and updateShuttleTimes. User actions such as
 * changing the vehicle, opening the gate or cancelling call the bookings repository on the io
 * scheduler, observe results on the main thread, and map RequestState Loading, Error and Success
 * to view calls. A successful vehicle change replaces the booking field and renders again. init
 * must run before start, and every subscription is added to compositeDisposable.
 */
package com.eldezo.driverApp.parkingpass

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter.ShuttleListItemModel
import com.eldezo.driverApp.data.GeneralPreferenceManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.network.model.shuttle.TimeModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.isFuture
import com.eldezo.driverApp.utils.isLessThanAWeekAway
import com.eldezo.driverApp.utils.isSameOrAfter
import com.eldezo.driverApp.utils.isSameOrBefore
import com.eldezo.driverApp.utils.isToday
import com.eldezo.driverApp.utils.isTomorrow
import com.eldezo.driverApp.utils.getFormattedDate
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.getFormattedDayOfWeek
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.isCurrentlyExtendable
import com.eldezo.driverApp.utils.extensions.models.isStarted
import com.eldezo.driverApp.utils.extensions.models.getDefaultPhoto
import com.eldezo.driverApp.utils.extensions.models.getAdvertisedAmenities
import com.eldezo.driverApp.utils.extensions.models.isValet
import com.eldezo.driverApp.utils.extensions.models.isCovered
import com.eldezo.driverApp.utils.extensions.models.isQrCode
import com.eldezo.driverApp.utils.extensions.models.isCode128Barcode
import com.eldezo.driverApp.utils.extensions.models.getToVenuePhoneNumber
import com.eldezo.driverApp.utils.extensions.models.getFromVenuePhoneNumber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Presenter for one pass page; the injected managers supply login state, feature toggles, the base
 * URL and the rating-dialog flag.
 */
class ParkingPassPresenter @Inject constructor(
        private val bookingsRepository: BookingsRepository,
        private val authenticationManager: AuthenticationManager,
        private val toggleManager: ToggleManager,
        private val configurationManager: ConfigurationManager,
        private val generalPreferenceManager: GeneralPreferenceManager
) : PagePresenter<ParkingPassContract.View>(), ParkingPassContract.Presenter {

    /**
     * Names sent with tracking calls; BOOKING_ID_PROPERTY is the only property key, attached
     * through the properties extension below.
     */
    object Analytics {
        const val BOOKING_ID_PROPERTY = "BookingId"
        const val CALENDAR_BUTTON = "Calendar"
        const val DIRECTIONS_BUTTON = "Directions"
        const val IMAGE_CONTENT = "Image"
        const val BOOKING_TIME_CONTENT = "BookingTime"
        const val SCAN_CODE_CONTENT = "ScanCode"
        const val PASS_NUMBER_CONTENT = "PassNumber"
        const val PASS_INFO_CONTENT = "PassInfo"
        const val KNOW_BEFORE_CONTENT = "KnowBefore"
        const val HOW_TO_FIND_CONTENT = "HowToFindIt"
        const val AMENITIES_CONTENT = "Amenities"
        const val CONTACT_BUTTON = "ContactPW"
        const val EXTEND_BUTTON = "ExtendTag"
    }

    /**
     * Stays null until init supplies a booking or loadBooking succeeds. Most render and action
     * methods dereference it with !!, so they assume it is set.
     */
    private var booking: BookingModel? = null
    /**
     * Set by init. Turns on the space-booked header and allows the rating dialog and the automatic
     * vehicle dialog.
     */
    private var isNewPass: Boolean = false
    /**
     * Set by init; when true, updateTimes adds the time-extended message.
     */
    private var isExtended: Boolean = false
    /**
     * Passed unchanged, together with guestEmail, to every space-booked header method.
     */
    private var isAccountCreated: Boolean = false
    private var guestEmail: String? = null
    private var id: Long? = null

    /**
     * Only stores the arguments and makes no view calls, so start must follow it to render
     * anything.
     */
    override fun init(isNewPass: Boolean, isExtended: Boolean, id: Long?, booking: BookingModel?) {
        this.isNewPass = isNewPass
        this.isExtended = isExtended
        this.id = id
        this.booking = booking
    }

    /**
     * A booking passed in takes priority over an id, so no network load happens when both are
     * given. With neither, the screen shows a toast and closes.
     */
    override fun start() {
        when {
            booking != null -> {
                view?.hideLoading()
                loadView()
            }
            id != null -> {
                view?.showLoading()
                // The !! is needed because id is a mutable property, so Kotlin cannot smart-cast
                // it after the null check.
                loadBooking(id!!)
            }
            else -> {
                view?.showErrorLoadingBookingToast()
                view?.closeActivity()
            }
        }
    }

    /**
     * Sends nothing while booking is null. Every event carries the BookingId property, and the
     * extend-button impression is sent only when the booking is currently extendable.
     */
    override fun sendPageViewAnalytics() {
        booking?.let { booking ->
            val properties = booking.properties

            view?.trackPageView(properties)
            view?.trackButtonImpression(Analytics.CALENDAR_BUTTON, properties = properties)
            view?.trackButtonImpression(Analytics.DIRECTIONS_BUTTON, properties = properties)
            view?.trackImpression(Analytics.IMAGE_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.BOOKING_TIME_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.SCAN_CODE_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.PASS_NUMBER_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.PASS_INFO_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.KNOW_BEFORE_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.HOW_TO_FIND_CONTENT, "Content", properties = properties)
            view?.trackImpression(Analytics.AMENITIES_CONTENT, "Content", properties = properties)
            view?.trackButtonImpression(Analytics.CONTACT_BUTTON, properties = properties)

            if (booking.isCurrentlyExtendable) {
                view?.trackButtonImpression(Analytics.EXTEND_BUTTON, properties = properties)
            }
        }
    }

    /**
     * The click is tracked even when no booking is loaded yet; the extend screen launches only
     * when one exists.
     */
    override fun onExtendClick() {
        view?.trackButtonClick(Analytics.EXTEND_BUTTON)

        booking?.let { booking ->
            view?.launchExtendBookingActivity(booking)
        }
    }

    override fun onNewVehicleClick() {
        val isGuest = !authenticationManager.isLoggedIn

        view?.launchAddVehicleActivity(isGuest)
    }

    /**
     * Logged-in users change the vehicle on the server by vehicle id. Guests instead go through
     * onGuestVehicleAdded, which sends only the license plate together with the booking's
     * authorization code.
     */
    override fun onVehicleSelected(vehicleModel: VehicleModel) {
        if (authenticationManager.isLoggedIn) {
            bookingsRepository.changeVehicle(booking!!.id, vehicleModel.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        when (it) {
                            is RequestState.Loading -> view?.showChangeVehicleLoading()
                            is RequestState.Error -> {
                                view?.hideChangeVehicleLoading()
                                // Network-connection failures get their own message; any other
                                // error falls back to the default message.
                                if (it.throwable.isNetworkConnectionError()) {
                                    view?.showNetworkError()
                                } else {
                                    view?.showDefaultErrorMessage()
                                }
                            }
                            is RequestState.Success -> {
                                view?.hideChangeVehicleLoading()

                                // The server's booking replaces the local one, and the whole view
                                // is rebuilt from it.
                                booking = it.data
                                loadView()
                            }
                        }
                    }.addTo(compositeDisposable)
        } else {
            onGuestVehicleAdded(vehicleModel.licensePlateNumber)
        }
    }

    /**
     * The rating dialog is offered first; it does nothing unless this is a new pass that has not
     * shown it before.
     */
    override fun onNoVehiclesAvailable() {
        showRatingDialog()

        val isGuest = !authenticationManager.isLoggedIn

        view?.launchAddVehicleActivity(isGuest)
    }

    override fun onOpenGateClick() {
        view?.showOpenGateDialog()
    }

    override fun onConfirmedOpenGateClick() {
        // The authorization code may be null and is passed as it is.
        bookingsRepository.openGate(booking!!.id, booking?.authorizationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Loading -> view?.showOpenGateLoading()
                        is RequestState.Error -> {
                            view?.hideOpenGateLoading()

                            // Uses the error object's message rather than the throwable, and falls
                            // back to an empty string when it has none.
                            val errorMessage = it.error?.message ?: ""

                            view?.showOpenGateErrorDialog(errorMessage)
                        }
                        is RequestState.Success -> {
                            view?.hideOpenGateLoading()
                            view?.showOpenGateSuccessDialog()
                        }
                    }
                }.addTo(compositeDisposable)
    }

    override fun onGuestVehicleAdded(licensePlate: String) {
        // Guest change; the !! on authorizationCode means a booking without one throws here
        // instead of sending a request.
        bookingsRepository.changeGuestVehicle(
                booking!!.id,
                booking!!.authorizationCode!!,
                licensePlate
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Loading -> view?.showChangeVehicleLoading()
                        is RequestState.Error -> {
                            view?.hideChangeVehicleLoading()
                            if (it.throwable.isNetworkConnectionError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showDefaultErrorMessage()
                            }
                        }
                        is RequestState.Success -> {
                            view?.hideChangeVehicleLoading()

                            booking = it.data
                            loadView()
                        }
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * A QR code is checked before a Code 128 barcode, so the QR path wins if both checks hold. If
     * neither format matches, nothing is shown.
     */
    override fun onShowScanCodeButtonClick() {
        val scanCode = booking?.embedded?.parkingPass?.validation
        val showQrCode = scanCode?.scanCode?.isQrCode() ?: false
        val showBarcode = scanCode?.scanCode?.isCode128Barcode() ?: false

        if (showQrCode) {//show QrCode
            // The !! calls cannot fail here, because showQrCode is true only when validation and
            // scanCode are both non-null.
            view?.showQrCode(scanCode!!.scanCode!!.code, lightTheme = true)
        } else if (showBarcode) {//show barcode
            view?.showBarcode(scanCode!!.scanCode!!.code, lightTheme = true)
        }
    }

    override fun onScanCodeClick() {
        view?.trackClick(Analytics.SCAN_CODE_CONTENT, "Content")

        // Passes the raw format and code through, so the viewer receives whatever format the pass
        // carries.
        booking?.embedded?.parkingPass?.validation?.scanCode?.let {
            view?.launchScanCodeViewerActivity(it.format, it.code)
        }
    }

    override fun onOpenAndPrintInBrowserClick() {
        // Builds a sign-in URL whose redirect_uri is the percent-encoded ticket path. For id 42 it
        // becomes baseUrl + "/account/signin/?redirect_uri=%2Fticket/42/", and %2F decodes to "/".
        val url = configurationManager.baseUrl +
                "/account/signin/?redirect_uri=%2Fticket/" +
                booking!!.id +
                '/'

        view?.openTicketUrl(url)
    }

    override fun onChangeVehicleClick() {
        view?.showChangeVehicleDialog()
    }

    override fun onAddToCalendarClick() {
        view?.trackButtonClick(Analytics.CALENDAR_BUTTON)

        booking?.let {
            view?.addBookingToCalendar(it)
        }
    }

    override fun onGpsDirectionsClick() {
        view?.trackButtonClick(Analytics.DIRECTIONS_BUTTON)

        booking?.let {
            val name = it.embedded.location.name
            // Reads the first entrance; index 0 of its coordinates is used as longitude and index
            // 1 as latitude. Throws if entrances or coordinates are null or too short.
            val longitude = it.embedded.location.entrances!![0].coordinates!![0].toFloat().toDouble()
            val latitude = it.embedded.location.entrances!![0].coordinates!![1].toFloat().toDouble()

            view?.launchDirectionsApplication(name, longitude, latitude)
        }
    }

    override fun onCancelClick() {
        view?.showCancelBookingConfirmationDialog()
    }

    override fun onGalleryListItemClick(position: Int, photo: PhotoModel) {
        // Opens the viewer at the tapped position over the location's full photo list.
        val location = booking!!.embedded.location
        view?.showImageViewer(position, location.photos)
    }

    override fun onConfirmedBookingCancelClick() {
        booking?.let {
            // The authorization code is sent only for guests; logged-in cancellations pass null.
            val shouldSendAuthorizationCode = !authenticationManager.isLoggedIn

            bookingsRepository.cancelBooking(it.id, if (shouldSendAuthorizationCode) it.authorizationCode else null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        when (it) {
                            is RequestState.Loading -> view?.showCancelLoading(true)
                            is RequestState.Success -> view?.closeActivityWithBookingCanceledStatus()
                            is RequestState.Error -> {
                                view?.showCancelLoading(false)
                                // After hiding the cancel spinner, the throwable goes to
                                // handleError.
                                handleError(it.throwable)
                            }
                        }
                    }.addTo(compositeDisposable)
        }
    }

    override fun onContactUsClick() {
        view?.trackButtonClick(Analytics.CONTACT_BUTTON)

        view?.showContactUsDialog()
    }

    override fun onAddGuestVehicleCanceled() {
        showRatingDialog()
    }

    override fun onVehicleDialogClosed() {
        showRatingDialog()
    }

    private fun showRatingDialog() {
        // Runs at most once while the preference flag stays false. The flag is saved before the
        // dialog is shown, so the several callers cannot show it twice.
        if (isNewPass && !generalPreferenceManager.hasShownRatingDialog) {
            generalPreferenceManager.hasShownRatingDialog = true

            view?.showRatingDialog()
        }
    }

    /**
     * Order of the render steps: the header and appbar first, then times, pass details and shuttle
     * sections, and last the choice between the vehicle and rating dialogs. Throws if the pass or
     * its validation is null.
     */
    private fun loadView() {
        if (booking != null) {
            updateBookingInfo()
            updateTimes()

            updatePassInfo()
            updateShuttleTimes()

            // Show vehicle dialog if this is a new pass booking that requires a license plate
            // and has no vehicle selected.
            val isRequiredVehicle = booking!!.embedded.parkingPass!!.validation!!.display.licensePlate == "required"
            val isNoVehicleSelected = booking!!.embedded.vehicle == null

            // A new pass that requires a plate but has no vehicle gets the vehicle dialog first.
            // The rating dialog then follows from onVehicleDialogClosed, onAddGuestVehicleCanceled
            // or onNoVehiclesAvailable. Without the plate requirement, a new pass goes straight to
            // the rating dialog.
            if (isNewPass && isRequiredVehicle && isNoVehicleSelected) {
                view?.showChangeVehicleDialog()
            } else if (isNewPass) {
                showRatingDialog()
            }
        }
    }

    private fun updateBookingInfo() {
        // The booked header is shown only for new passes; the rest of this method runs for every
        // booking.
        if (isNewPass) {
            val startTime = ZonedDateTime.parse(booking!!.startTime)
            val currentTimePlusHalfHour = ZonedDateTime.now().plusMinutes(30)

            // Start times after now but before now plus 30 minutes get a countdown header. For a
            // start 20 minutes away, startsInXMin is 20.
            if (startTime.isFuture && startTime.isBefore(currentTimePlusHalfHour)) {
                // ChronoUnit.MINUTES.between truncates, so 19 minutes 59 seconds gives 19. It
                // reads now again, slightly later than the 30-minute bound.
                val startsInXMin = ChronoUnit.MINUTES.between(ZonedDateTime.now(), startTime).toInt()

                view?.showSpaceBookedHeader(startsInXMin, isAccountCreated, guestEmail)
            } else {
                val startsAtFormatted = startTime.getFormattedTime()

                // Later starts choose among four headers: today, tomorrow, a day-of-week label
                // when under a week away, and a full date otherwise.
                if (startTime.isToday) {
                    view?.showTodaySpaceBookedHeader(startsAtFormatted, isAccountCreated, guestEmail)
                } else if (startTime.isTomorrow) {
                    view?.showTomorrowSpaceBookedHeader(startsAtFormatted, isAccountCreated, guestEmail)
                } else if (startTime.isLessThanAWeekAway) {
                    view?.showSpaceBookedHeader(startTime.getFormattedDayOfWeek(true), startsAtFormatted, isAccountCreated, guestEmail)
                } else {
                    view?.showSpaceBookedHeader(startTime.formattedDate, startsAtFormatted, isAccountCreated, guestEmail)
                }
            }
        }

        val location = booking!!.embedded.location
        val venueName = location.name
        // Formatted as "address1, city state postalCode", with a comma only after the first part.
        val venueAddress = "${location.address1}, ${location.city} ${location.state} ${location.postalCode}"
        val sellerName = booking!!.embedded.parkingPass!!.embedded.seller.name

        view?.updateAppbar(venueName, venueAddress, sellerName)

        val parkingPass = booking!!.embedded.parkingPass
        val knowBeforeYouGoString = parkingPass!!.disclaimers

        // Blank disclaimers count as absent, so whitespace-only text hides the section.
        if (!knowBeforeYouGoString.isNullOrBlank()) {
            view?.showKnowBeforeYouGo(knowBeforeYouGoString)
        } else {
            view?.hideKnowBeforeYouGo()
        }

        val gallery = location.getDefaultPhoto()
        // An empty URL is sent when the location has no default photo or that photo lacks a
        // gallery size.
        val defaultImageUrl = gallery?.sizes?.gallery?.url ?: ""

        view?.updateFacilityImage(defaultImageUrl)

        val steps = parkingPass.validation?.steps
        // A null or empty step list hides the validation steps section.
        if (steps.isNullOrEmpty()) {
            view?.hideValidationSteps()
        } else {
            view?.showValidationSteps(steps)
        }

        // Null directions become an empty string, and the how-to-find section is always shown,
        // even with no text.
        val directionsText = location.directions.orEmpty()
        val directionPhotos = location.photos

        view?.showHowToFindIt(directionsText, directionPhotos)

        val dropOffInstructions = parkingPass.dropOffInstructions
        val shouldShowDropOff = !dropOffInstructions.isNullOrBlank()
        val pickupInstructions = parkingPass.pickUpInstructions
        val shouldShowPickup = !pickupInstructions.isNullOrBlank()

        // The section is hidden only when both texts are blank. Otherwise each blank side is
        // passed as null so the view can hide just that part.
        if (!shouldShowDropOff && !shouldShowPickup) {
            view?.hideGettingToAndReturningInstructions()
        } else {
            val dropOffInstructionsToShow = if (shouldShowDropOff) parkingPass.dropOffInstructions else null
            val pickupInstructionsToShow = if (shouldShowPickup) parkingPass.pickUpInstructions else null

            view?.showGettingToAndReturningInstructions(dropOffInstructionsToShow, pickupInstructionsToShow)
        }


        val advertisedAmenities = parkingPass.getAdvertisedAmenities()
        if (advertisedAmenities.isEmpty()) {
            view?.hideAmenities()
        } else {
            view?.showAmenities(advertisedAmenities)
        }

        // Cancel is offered only while the booking is cancellable and has not yet started.
        val isBookingCancellable = booking!!.isCancellable && !booking!!.isStarted
        if (isBookingCancellable) {
            view?.showCancelButton()
        } else {
            view?.hideCancelButton()
        }

        if (booking!!.isCurrentlyExtendable) {
            view?.showExtendTimeButton()
        } else {
            view?.hideExtendTimeButton()
        }
    }

    private fun updateTimes() {
        if (booking != null) {
            // A non-blank arriveBy marks nightly parking, which changes the start-time title and
            // the start-time text.
            val isNightlyParking = booking!!.embedded.parkingPass!!.arriveBy.isNullOrBlank().not()

            view?.updateStartTimeTitle(isNightlyParking)

            val minimumParkingHours = booking!!.embedded.parkingPass!!.minimumParkingHours
            // The minimum-hours note appears only for nightly passes with a positive minimum; 0
            // hides it.
            val shouldShowMinimumParkingHoursMessage = isNightlyParking && minimumParkingHours > 0

            if (shouldShowMinimumParkingHoursMessage) {
                view?.showMinimumParkingHours(minimumParkingHours)
            } else {
                view?.hideMinimumParkingHours()
            }

            updateTime(isStart = true, dateAndTime = booking!!.startTime)
            updateTime(isStart = false, dateAndTime = booking!!.endTime)

            // When extended, the message shows only the new end time if it falls today, and date
            // plus time otherwise.
            if (isExtended) {
                val dateTime = ZonedDateTime.parse(booking!!.endTime)
                val formattedDateTime = if (dateTime.isToday) dateTime.getFormattedTime() else dateTime.getFormattedDateAndTime()

                view?.showTimeExtendedMessage(dateTime.isToday, formattedDateTime)
            }
        }
    }

    /**
     * Renders one end of the booking. The start time of a nightly pass becomes formatted time + "
     * - " + arriveBy. The end time, and the start time of any other pass, is just the formatted
     * time.
     */
    private fun updateTime(isStart: Boolean, dateAndTime: String) {
        val dateTime = ZonedDateTime.parse(dateAndTime)
        val isToday = dateTime.isToday
        val isTomorrow = dateTime.isTomorrow
        val isWithinAWeek = dateTime.isLessThanAWeekAway

        val isNightlyParking = booking!!.embedded.parkingPass!!.arriveBy.isNullOrBlank().not()
        // Append the arrive-by text to the start time when one is set
        val time = if (isStart && isNightlyParking) {
            dateTime.getFormattedTime() + " - " + booking!!.embedded.parkingPass!!.arriveBy
        } else {
            dateTime.getFormattedTime()
        }

        when {
            // Today and tomorrow get their own labels. Other dates use the day of week when under
            // a week away and the formatted date otherwise.
            isToday -> view?.updateTimeToToday(isStart, time)
            isTomorrow -> view?.updateTimeToTomorrow(isStart, time)
            else -> {
                val date = if (isWithinAWeek) dateTime.getFormattedDayOfWeek() else dateTime.formattedDate

                view?.updateTimeAndDate(isStart, date, time)
            }
        }
    }

    /**
     * Each validation.display setting is compared with the literal "required" or "optional"; any
     * other value takes the hide branch.
     */
    private fun updatePassInfo() {
        val parkingPass = booking!!.embedded.parkingPass

        view?.showPassNumber(booking!!.id)
        view?.showYourValidationIsMessage(parkingPass!!.validation!!.displayMessage)

        val displayPrice = parkingPass!!.validation!!.display.fullPrice == "required"

        if (displayPrice) {
            val currencyCode = booking!!.embedded.location.currency
            // fullPrice is a map keyed by currency code; the !! throws if it has no entry for the
            // location's currency.
            val priceInString = booking!!.fullPrice[currencyCode]!!
            val price = currencyCode.getCurrencySymbol() + currencyCode.getFormattedCurrency(priceInString)

            view?.showPassValue(price)
        } else {
            view?.hidePassValue()
        }

        // A required print-out suppresses every inline and button scan-code display below.
        val requiresPrintOut = parkingPass.validation!!.display.printInstructions == "required"

        if (requiresPrintOut) {
            view?.showRequiresPrintout()
        } else {
            view?.hideRequiresPrintout()
        }

        val displayBarcode = parkingPass.validation!!.display.scanCode == "required"
        val displayScanCodeAsButton = parkingPass.validation!!.display.scanCode == "optional"

        // The scan code appears inline when required, as a button when optional, and not at all
        // otherwise. In the inline case an unrecognised format hides both code views.
        if (displayBarcode && !requiresPrintOut) {
            val scanCode = parkingPass.validation!!.scanCode

            when {
                scanCode.isQrCode() -> {
                    view?.hideBarcode()
                    view?.showQrCode(scanCode.code)
                }
                scanCode.isCode128Barcode() -> {
                    view?.hideQrCode()
                    view?.showBarcode(scanCode.code)
                }
                else -> {
                    view?.hideBarcode()
                    view?.hideQrCode()
                }
            }

            view?.hideScanCodeButton()
        } else if (displayScanCodeAsButton && !requiresPrintOut) {
            val scanCode = parkingPass.validation!!.scanCode

            // The button is shown only for QR or Code 128 codes, while both inline code views are
            // hidden.
            if (scanCode.isQrCode() || scanCode.isCode128Barcode()) view?.showScanCodeButton()
            view?.hideBarcode()
            view?.hideQrCode()
        } else {
            view?.hideScanCodeButton()
            view?.hideBarcode()
            view?.hideQrCode()
        }

        // The codes are joined with ", ", so ["A1", "B2"] becomes "A1, B2". A null list still
        // shows the section with an empty string.
        if (parkingPass.validation!!.display.pricingCodes == "required") {
            val pricingCodesText = StringBuilder()

            parkingPass.pricingCodes?.forEachIndexed { index, qrCode ->
                if (index > 0) pricingCodesText.append(", ")
                pricingCodesText.append(qrCode)
            }

            view?.showPricingCode(pricingCodesText.toString())
        } else {
            view?.hidePricingCode()
        }

        // Controlled only by the feature toggle, independent of the booking.
        if (toggleManager.isNoteForAttendantEnabled) {
            view?.showNoteForAttendant()
        } else {
            view?.hideNoteForAttendant()
        }

        val hasChangeVehicleWidget = parkingPass.validation!!.display.licensePlate == "required"

        if (hasChangeVehicleWidget) {
            // The plate may be null when no vehicle is attached, and it is passed to the view as
            // null.
            val licensePlate = booking!!.embedded.vehicle?.licensePlateNumber

            view?.showChangeVehicle(licensePlate)
        } else {
            view?.hideChangeVehicle()
        }

        val displayGateButton = parkingPass.validation!!.display.gateButton == "required"

        if (displayGateButton) {
            view?.showOpenGate()
        } else {
            view?.hideOpenGate()
        }

        // A missing venue counts as not an enhanced airport, so the attendant parking-type row is
        // hidden.
        val isEnhancedAirportBooking = parkingPass.embedded.venue?.isEnhancedAirport() ?: false

        if (isEnhancedAirportBooking) {
            view?.showParkingTypeForAttendant(isValet = parkingPass.isValet(), isCovered = parkingPass.isCovered())
        } else {
            view?.hideParkingTypeForAttendant()
        }
    }

    /**
     * Builds the to-venue and from-venue shuttle lists from time windows based on the pass. The
     * to-venue window runs from the pass start to six hours later. The from-venue window runs from
     * three hours before the pass end to six hours after it, so an 18:00 end gives 15:00 to 00:00.
     */
    private fun updateShuttleTimes() {
        val parkingPass = booking!!.embedded.parkingPass
        val shuttleTimes = parkingPass!!.shuttleTimes
        val fromVenue = shuttleTimes?.fromVenue
        val toVenue = shuttleTimes?.toVenue
        var hasToAirportShuttleTimes = false
        var hasFromAirportShuttleTimes = false

        if (shuttleTimes != null) {
            if (toVenue != null && toVenue.isNotEmpty()) {
                val earliestToShuttle = ZonedDateTime.parse(parkingPass.startTime)
                val latestToShuttle = earliestToShuttle.plusHours(6)
                val toShuttleListItems = toVenue.getShuttleListItems(earliestToShuttle, latestToShuttle)

                // A section is shown only when at least one slot falls inside its window; empty
                // results leave its flag false.
                if (toShuttleListItems.isNotEmpty()) {
                    hasToAirportShuttleTimes = true

                    view?.showToAirportSection(toShuttleListItems, shuttleTimes.getToVenuePhoneNumber())
                }
            }

            if (fromVenue != null && fromVenue.isNotEmpty()) {
                val earliestFromShuttle = ZonedDateTime.parse(parkingPass.endTime).minusHours(3)
                val latestFromShuttle = ZonedDateTime.parse(parkingPass.endTime).plusHours(6)
                val fromShuttleListItems = fromVenue.getShuttleListItems(earliestFromShuttle, latestFromShuttle)

                if (fromShuttleListItems.isNotEmpty()) {
                    hasFromAirportShuttleTimes = true

                    view?.showFromAirportSection(fromShuttleListItems, shuttleTimes.getFromVenuePhoneNumber())
                }
            }
        }

        // With no shuttle times at all, only hideToAirportSection is called. Otherwise each empty
        // side is hidden and the airport section is shown.
        if (!hasToAirportShuttleTimes && !hasFromAirportShuttleTimes) {
            view?.hideToAirportSection()
        } else {
            if (!hasToAirportShuttleTimes) view?.hideToAirportSection()
            if (!hasFromAirportShuttleTimes) view?.hideFromAirportSection()
            view?.showAirportSection()
        }
    }

    /**
     * Keeps every slot that overlaps the window and turns it into a display row, keeping the
     * list's order.
     */
    private fun List<TimeModel>.getShuttleListItems(
            earliestDateTime: ZonedDateTime,
            latestDateTime: ZonedDateTime
    ): List<ShuttleListItemModel> {
        val shuttleListItems = mutableListOf<ShuttleListItemModel>()

        forEach {
            val startTime = ZonedDateTime.parse(it.startTime)
            val endTime = ZonedDateTime.parse(it.endTime)
            // A slot is kept when it overlaps the window: it starts at or before the window end
            // and ends at or after the window start.
            val isTimeInRange = (startTime.isSameOrBefore(latestDateTime) && endTime.isSameOrAfter(earliestDateTime))

            if (isTimeInRange) {
                // When the window starts at or after the slot start, the row shows the window's
                // own bounds; otherwise it shows the slot's bounds. For a slot 04:00–23:00 and a
                // window 10:00–16:00 the row reads 10:00 - 16:00. For a slot 12:00–14:00 it reads
                // 12:00 - 14:00.
                val earliestTime = if (earliestDateTime.isSameOrAfter(startTime)) earliestDateTime else startTime
                val latestTime = if (earliestDateTime.isSameOrAfter(startTime)) latestDateTime else endTime
                val timeRange = "${earliestTime.getFormattedTime()} - ${latestTime.getFormattedTime()}"
                // The day labels come from the chosen start and end times, so a row that crosses
                // midnight shows two different days.
                val startDay = earliestTime.getFormattedDayOfWeek(true)
                val endDay = latestTime.getFormattedDayOfWeek(true)

                val onDemand = it.onDemand

                // Frequency bounds are null when the slot has no frequency object.
                val minFrequency = it.frequency?.minimum
                val maxFrequency = it.frequency?.maximum

                shuttleListItems.add(ShuttleListItemModel(timeRange, startDay, endDay, onDemand, minFrequency, maxFrequency))
            }
        }

        return shuttleListItems
    }

    /**
     * Builds a new map on each access, holding only the booking id as a string.
     */
    private val BookingModel.properties: HashMap<String, String>
        get() {
            return hashMapOf(Analytics.BOOKING_ID_PROPERTY to this.id.toString())
        }

    private fun loadBooking(id: Long) {
        // Also asks the repository to update its saved bookings. A Loading state causes no view
        // call here, because start has already shown the loading view.
        bookingsRepository.loadBooking(id, updateSavedBookings = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Error -> {
                            // Any load error ends the screen, since there is no booking to show.
                            view?.showErrorLoadingBookingToast()
                            view?.closeActivity()
                        }
                        is RequestState.Success -> {
                            // When booking is still null, this is the first successful result, and
                            // only then is the loading view hidden.
                            if (booking == null) {//only hide when showing a booking from the id for the first time.
                                view?.hideLoading()
                            }

                            booking = it.data
                            loadView()
                        }
                    }
                }.addTo(compositeDisposable)
    }
}
