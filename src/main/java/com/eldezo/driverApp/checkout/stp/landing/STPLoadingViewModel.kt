/*
 * Drives the off-hours screen shown before tap-to-pay checkout. start() fetches a tap-to-pay quote
 * for the guid kept in saved state. If that quote converts into a purchasable QuoteModel, a
 * checkout navigation event is emitted. Otherwise today's operating hours and the injected clock
 * decide whether the location is closed, opens within about two hours, or opens later, and the
 * matching OffHoursState is published. The paid-hours view stashes the current state in
 * previousState and restores it on back, so navigateToPaidHours must run before
 * navigateToPreviousState.
 */
package com.eldezo.driverApp.checkout.stp.landing

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.checkout.checkout.common.model.LocationUI
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursEvents
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursStateUi
import com.eldezo.driverApp.checkout.stp.uimodel.OperatingHoursUi
import com.eldezo.driverApp.checkout.stp.uimodel.TextState
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.TTPQuoteModel
import com.eldezo.driverApp.core.model.TimePeriodsModel
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getFormattedTimeForRates
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class STPLoadingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    private val currentTime: Supplier<LocalTime>,
) :
    BaseViewModel(),
    STPLoadingViewModelContract {

    override var isShowingLandingPage: Boolean = false
    /**
     * Set true by navigateToPaidHours and false by navigateToPreviousState; navigateBack reads it
     * to decide between restoring the stashed state and leaving the screen.
     */
    override var isShowingPaidHours: Boolean = false
    private lateinit var previousState: OffHoursState
    /**
     * Read once at construction; a missing extra becomes an empty string, which is then passed on
     * to every quote request and UI state.
     */
    private var tapToPayGuid = savedStateHandle.get<String>(EXTRA_TAP_TO_PAY_ID).orEmpty()
    /**
     * Starts in LoadingState, so collectors see a loading screen until the quote request resolves.
     */
    private val _offHoursDisplayState =
        MutableStateFlow<OffHoursState>(OffHoursState.LoadingState)
    override val offHoursDisplayState: StateFlow<OffHoursState>
        get() = _offHoursDisplayState

    /**
     * No replay and no extra buffer: an event emitted while nothing collects is dropped, and a
     * late subscriber never receives earlier navigation events.
     */
    private val _offHoursEvent: MutableSharedFlow<OffHoursEvents> = MutableSharedFlow()
    override val offHoursEvent: SharedFlow<OffHoursEvents>
        get() = _offHoursEvent

    /**
     * Evaluated once during construction, while the state is still LoadingState, so it starts as
     * PAGE_NAME_OFF; later state changes do not update it.
     */
    override var pageName: String =
        if (_offHoursDisplayState.value is OffHoursState.PaidHoursScreenState) {
            PAGE_NAME_PAID
        } else {
            PAGE_NAME_OFF
        }
    override var pageType: String = "Error"

    private fun formatTime(time: String): String {
        // A blank time is treated as midnight; any other value must parse as an ISO local time
        // such as "09:30", or LocalTime.parse throws.
        val inputTime = time.ifBlank {
            "00:00"
        }
        val localTime = LocalTime.parse(inputTime)
        return localTime.getFormattedTime()
    }

    // Days closed all day (00:00 - 00:00 ending the same day) are skipped.
    private fun getClosestOpeningDay(day: Int, operatingHours: List<TimePeriodsModel>?): Int {
        // Null or empty hours give -1, which getDayOfWeek turns into an empty string.
        if (operatingHours.isNullOrEmpty()) return -1
        // Rotates the list so the search starts at index day and wraps around, e.g. day = 5 on
        // seven entries visits indices 5, 6, 0, 1, 2, 3, 4; day must lie within 0..size.
        val daysList = operatingHours.subList(day, operatingHours.size) +
            operatingHours.subList(FIRST_ARRAY_POSITION, day)
        daysList.forEach {
            if (it.endDaysLater == 0) {
                // The outer return only fires in the else branch; return@forEach just moves on to
                // the next entry, so the loop yields the dayOfWeek of the first entry that opens
                // or runs into a later day.
                return if (it.startTime == DEFAULT_TIME && it.endTime == DEFAULT_TIME) {
                    return@forEach
                } else {
                    it.dayOfWeek
                }
            } else {
                return it.dayOfWeek
            }
        }
        return -1
    }

    private fun getClosestOpeningHour(day: Int, operatingHours: List<TimePeriodsModel>?): String {
        // Looks up the start time of the entry whose dayOfWeek equals the day found; if several
        // match, the last one wins, and a -1 day matches nothing, leaving the result empty.
        val closestOpeningDay = getClosestOpeningDay(day, operatingHours)
        var openingHour = ""
        if (operatingHours.isNullOrEmpty()) {
            return openingHour
        }
        operatingHours.forEach {
            if (it.dayOfWeek == closestOpeningDay) {
                openingHour = formatTime(it.startTime)
            }
        }

        return openingHour
    }

    private fun getDayOfWeek(day: Int): String {
        // Uses the Sunday-first numbering that getLocationStatus derives from Calendar
        // (DAY_OF_WEEK minus one); anything outside 0..6, including -1, yields an empty string.
        return when (day) {
            0 -> {
                DAY_ZERO
            }
            1 -> {
                DAY_ONE
            }
            2 -> {
                DAY_TWO
            }
            3 -> {
                DAY_THREE
            }
            4 -> {
                DAY_FOUR
            }
            5 -> {
                DAY_FIVE
            }
            6 -> {
                DAY_SIX
            }
            else -> {
                ""
            }
        }
    }

    private fun getDisplayInformation(ttpQuoteModel: TTPQuoteModel) {
        viewModelScope.launch {
            // A non-null conversion means the location can be booked now; every purchase option is
            // then flagged as tap-to-pay before it is used.
            var quoteModel: QuoteModel? = tapToPayQuotesUseCase.getQuoteFromTTPQuoteModel(
                ttpQuoteModel
            )?.let {
                it.copy(purchaseOptions = it.purchaseOptions.map { option ->
                    option.copy(
                        isTapToPay = true
                    )
                })
            }
            when (val locationStatus = getLocationStatus(ttpQuoteModel, quoteModel)) {
                is LocationStatus.CLOSE -> {
                    _offHoursDisplayState.value = OffHoursState.NextDayState(
                        mapLocationToLocationUi(ttpQuoteModel.quoteLocation),
                        OffHoursStateUi(
                            locationOpeningTime = locationStatus.closestOpeningHour,
                            locationOpeningDay = locationStatus.locationOpeningDay,
                            operatingHours = mapQuoteToOperatingHours(ttpQuoteModel),
                            location = ttpQuoteModel.quoteLocation,
                            tapToPayGuid = tapToPayGuid
                        )
                    )
                }
                LocationStatus.ERROR -> {
                    _offHoursDisplayState.value = OffHoursState.ErrorState
                }
                is LocationStatus.MORE_THAN_2 -> {
                    _offHoursDisplayState.value = OffHoursState.MoreThan2HoursState(
                        mapLocationToLocationUi(ttpQuoteModel.quoteLocation),
                        OffHoursStateUi(
                            locationOpeningTime = locationStatus.closestOpeningHour,
                            operatingHours = mapQuoteToOperatingHours(ttpQuoteModel),
                            tapToPayGuid = tapToPayGuid,
                            location = ttpQuoteModel.quoteLocation
                        )
                    )
                }
                LocationStatus.OPEN -> {
                    // No click is tracked here because the navigation is automatic rather than
                    // user-triggered.
                    navigateToCheckout(quoteModel, tapToPayGuid, false)
                }
                is LocationStatus.LESS_THAN_2 -> {
                    // This branch only runs with a null quote, because getLocationStatus returns
                    // OPEN for any non-null quote; a fresh quote is requested starting at today's
                    // opening time.
                    if (quoteModel == null) {
                        val guid = tapToPayGuid
                        // The date comes from the system clock, while the time of day is the raw
                        // start string carried in the status.
                        val localDateNow = LocalDate.now()
                        val today = getFormattedTimeForRates(
                            localDateNow,
                            locationStatus.startTime
                        )
                        quoteModel = tapToPayQuotesUseCase.getQuoteWithParameters(
                            TapToPayQuotesUseCase.Params(
                                guuid = guid,
                                startTime = today
                            )
                        )
                    }
                    _offHoursDisplayState.value = OffHoursState.LessThan2HoursState(
                        mapLocationToLocationUi(ttpQuoteModel.quoteLocation),
                        OffHoursStateUi(
                            quoteModel = quoteModel,
                            locationOpeningTime = locationStatus.closestOpeningHour,
                            operatingHours = mapQuoteToOperatingHours(ttpQuoteModel),
                            tapToPayGuid = tapToPayGuid,
                            location = ttpQuoteModel.quoteLocation
                        )
                    )
                }
            }
        }
    }

    private fun getLocationStatus(
        ttpQuoteModel: TTPQuoteModel,
        quoteModel: QuoteModel?,
    ): LocationStatus {
        // Any convertible quote short-circuits to OPEN without looking at operating hours.
        if (quoteModel != null) {
            return LocationStatus.OPEN
        }
        return try {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0..6 and indexes the
            // hours list Sunday-first; a list shorter than seven entries throws here and ends in
            // ERROR.
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1

            val operatingHours = ttpQuoteModel.location?.operatingHours

            var endDateDaysLater = false

            if (!operatingHours.isNullOrEmpty()) {
                // A positive endDaysLater means today's period runs past midnight, so 00:00–00:00
                // is then read as open all day rather than closed.
                if (operatingHours[currentDay].endDaysLater > 0) endDateDaysLater = true
                val operatingStartHour = operatingHours[currentDay].startTime
                val operatingEndHour = operatingHours[currentDay].endTime
                val currentDate = currentTime.get()

                val startDateTime: LocalTime = if (operatingStartHour.isBlank()) {
                    LocalTime.MIN
                } else {
                    LocalTime.parse(operatingStartHour)
                }

                // A blank or midnight end is stretched to LocalTime.MAX so that "now" can never
                // fall after the end of the day.
                val endDateTime: LocalTime =
                    if (operatingEndHour.isBlank() || operatingEndHour == DEFAULT_TIME) {
                        LocalTime.MAX
                    } else {
                        LocalTime.parse(operatingEndHour)
                    }

                // Closed all day today: the search for the next opening starts at today's index,
                // and getClosestOpeningDay skips today's all-day-closed entry.
                return if (operatingStartHour == DEFAULT_TIME && operatingEndHour ==
                    DEFAULT_TIME && !endDateDaysLater
                ) {
                    LocationStatus.CLOSE(
                        getClosestOpeningHour(currentDay, operatingHours),
                        getDayOfWeek(
                            getClosestOpeningDay(
                                currentDay,
                                operatingHours
                            )
                        )
                    )
                } else if (currentDate.isBefore(startDateTime)) {
                    // toHours truncates, e.g. now 07:15 with start 09:00 gives 1h45m, which is 1
                    // and LESS_THAN_2; 06:30 gives 2 and is still LESS_THAN_2; 06:00 gives 3 and
                    // becomes MORE_THAN_2.
                    val duration =
                        Duration.between(currentDate, startDateTime).toHours() % 24
                    if (duration.toInt() <= 2) {
                        LocationStatus.LESS_THAN_2(
                            operatingStartHour,
                            getClosestOpeningHour(currentDay, operatingHours)
                        )
                    } else {
                        LocationStatus.MORE_THAN_2(
                            getClosestOpeningHour(currentDay, operatingHours)
                        )
                    }
                } else if (currentDate.isAfter(endDateTime)) {
                    // Past today's closing, the search starts from tomorrow's index, wrapped by
                    // the list size so Saturday (6) continues at Sunday (0).
                    LocationStatus.CLOSE(
                        getClosestOpeningHour((currentDay + 1) % operatingHours.size, operatingHours),
                        getDayOfWeek(
                            getClosestOpeningDay(
                                (currentDay + 1) % operatingHours.size,
                                operatingHours
                            )
                        )
                    )
                } else {
                    // Being within today's hours without a convertible quote is reported as ERROR.
                    LocationStatus.ERROR
                }
            }
            // Null or empty operating hours also end as ERROR.
            LocationStatus.ERROR
        } catch (e: java.lang.Exception) {
            // Time-parse failures and out-of-range day indexes both surface here as ERROR instead
            // of crashing the coroutine.
            LocationStatus.ERROR
        }
    }

    private fun getTapToPayQuote() {
        viewModelScope.launch {
            val params = TapToPayQuotesUseCase.Params(tapToPayGuid)
            // Only a Success result moves on; getDisplayInformation launches its own coroutine for
            // the conversion and the status logic.
            when (val ttpQuoteModelState = tapToPayQuotesUseCase.execute(params)) {
                is RequestState.Error -> {
                    _offHoursDisplayState.value = OffHoursState.ErrorState
                }
                is RequestState.Loading -> {
                    _offHoursDisplayState.value = OffHoursState.LoadingState
                }
                is RequestState.Success -> {
                    val ttpQuoteModel = ttpQuoteModelState.data
                    getDisplayInformation(ttpQuoteModel)
                }
            }
        }
    }

    private fun mapLocationToLocationUi(location: LocationModel?): LocationUI {
        // The first photo serves as both the facility photo and the logo; a null location yields
        // empty name and address and null photos.
        return LocationUI(
            facilityPhoto = location?.photos?.firstOrNull(),
            facilityPhotos = location?.photos,
            logo = location?.photos?.firstOrNull(),
            seller = "",
            name = location?.name.orEmpty(),
            address = location?.address.orEmpty()
        )
    }

    private fun mapQuoteToOperatingHours(quoteModel: TTPQuoteModel): List<OperatingHoursUi> {
        // Each period is mapped in list order, which is Sunday-first, before the rotation below.
        val operatingHoursList = mutableListOf<OperatingHoursUi>()
        quoteModel.location?.operatingHours?.forEach {
            operatingHoursList.add(returnOperatorHour(it))
        }

        // The first entry (Sunday) is shown at the end of the week.
        operatingHoursList.add(operatingHoursList.removeAt(0))
        // Caps the display at one week, even if the list holds more than seven periods.
        return operatingHoursList.take(7)
    }

    private fun returnOperatorHour(
        timePeriodsModel: TimePeriodsModel,
    ): OperatingHoursUi {
        return if (timePeriodsModel.startTime.isNotEmpty() &&
            timePeriodsModel.startTime.isNotEmpty()
        ) {
            // An all-midnight period means closed when it ends the same day (CHECKSIGN) and open
            // around the clock when it runs into a later day (TWENTYFOURHOUR), matching how
            // getLocationStatus reads the same data.
            if (timePeriodsModel.startTime == DEFAULT_TIME &&
                timePeriodsModel.endTime == DEFAULT_TIME
            ) {
                if (timePeriodsModel.endDaysLater == 0) {
                    OperatingHoursUi(
                        dayOfWeek = getDayOfWeek(timePeriodsModel.dayOfWeek),
                        alternativeTimeText = TextState.CHECKSIGN
                    )
                } else {
                    OperatingHoursUi(
                        dayOfWeek = getDayOfWeek(timePeriodsModel.dayOfWeek),
                        alternativeTimeText = TextState.TWENTYFOURHOUR
                    )
                }
            } else {
                OperatingHoursUi(
                    dayOfWeek = getDayOfWeek(timePeriodsModel.dayOfWeek),
                    startTime = formatTime(timePeriodsModel.startTime),
                    endTime = formatTime(timePeriodsModel.endTime)
                )
            }
        } else {
            // An empty start time is shown the same way as a closed day.
            OperatingHoursUi(
                dayOfWeek = getDayOfWeek(timePeriodsModel.dayOfWeek),
                alternativeTimeText = TextState.CHECKSIGN
            )
        }
    }

    /**
     * Entry point for the screen; nothing is loaded until this is called.
     */
    override fun start() {
        getTapToPayQuote()
    }

    override fun navigateBack() {
        // The close click is tracked in both cases; while paid hours are shown, back restores the
        // stashed screen instead of emitting NavigateBack.
        viewModelScope.launch {
            trackButtonClick(BUTTON_NAME_CLOSE)
            if (isShowingPaidHours) {
                navigateToPreviousState()
            } else {
                _offHoursEvent.emit(OffHoursEvents.NavigateBack)
            }
        }
    }

    override fun navigateToCheckout(quoteModel: QuoteModel?, tapToPayGuid: String, trackButton: Boolean) {
        viewModelScope.launch {
            if (trackButton) {
                trackButtonClick(BUTTON_NAME_CONTINUE_TO_PAY)
            }
            // A null quote emits nothing, so the caller stays on the current screen.
            if (quoteModel != null) {
                _offHoursEvent.emit(OffHoursEvents.NavigateToCheckout(quoteModel, tapToPayGuid))
            }
        }
    }

    override fun navigateToPaidHours(
        operatingHours: List<OperatingHoursUi>,
        location: LocationModel?,
    ) {
        viewModelScope.launch {
            isShowingPaidHours = true
            // Stashes the screen being replaced so navigateToPreviousState can restore it.
            previousState = _offHoursDisplayState.value
            trackButtonClick(BUTTON_NAME_PAID_HOURS)
            _offHoursDisplayState.value =
                OffHoursState.PaidHoursScreenState(mapLocationToLocationUi(location), operatingHours)
        }
    }

    override fun navigateToPreviousState() {
        viewModelScope.launch {
            isShowingPaidHours = false
            // previousState is lateinit, so calling this before any navigateToPaidHours throws
            // UninitializedPropertyAccessException.
            _offHoursDisplayState.value = previousState
        }
    }

    override fun sendPageViewAnalytics() {
        // The base page view is sent first, then this screen's page view and one impression per
        // tracked element, including the off-hours page name.
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression(BUTTON_NAME_CONTINUE_TO_PAY)
        trackButtonImpression(BUTTON_NAME_PAID_HOURS)
        trackButtonImpression(PAGE_NAME_OFF)
        trackButtonImpression(BUTTON_NAME_CLOSE)
        trackButtonImpression(BUTTON_NAME_BEFORE_PURCHASE_WINDOW)
    }

    private companion object {
        const val FIRST_ARRAY_POSITION = 0

        const val EXTRA_TAP_TO_PAY_ID: String = "extra_tap_to_pay_id"

        /**
         * Midnight doubles as the marker for an all-day period, which is closed when it ends the
         * same day and open all day when endDaysLater is positive.
         */
        const val DEFAULT_TIME = "00:00"

        const val PAGE_NAME_PAID = "PaidHours"
        const val PAGE_NAME_OFF = "OffHours"

        const val BUTTON_NAME_CLOSE = "Close"
        const val BUTTON_NAME_CONTINUE_TO_PAY = "ContinueToPay"
        const val BUTTON_NAME_PAID_HOURS = "PaidHours"
        const val BUTTON_NAME_BEFORE_PURCHASE_WINDOW = "BeforePurchaseWindow"

        /**
         * Sunday-first, matching the index from Calendar.DAY_OF_WEEK minus one.
         */
        const val DAY_ZERO = "Sunday"
        const val DAY_ONE = "Monday"
        const val DAY_TWO = "Tuesday"
        const val DAY_THREE = "Wednesday"
        const val DAY_FOUR = "Thursday"
        const val DAY_FIVE = "Friday"
        const val DAY_SIX = "Saturday"
    }
}
