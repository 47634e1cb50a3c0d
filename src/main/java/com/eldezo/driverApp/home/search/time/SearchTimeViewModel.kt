/*
 * Backs a screen where the user picks an arrival and an exit date and time for a parking search,
 * using a place, venue, coordinates or location name passed in through SavedStateHandle. Click
 * handlers log analytics and emit one-shot SearchTimeEvent values (pickers, navigation) into
 * displayEvent. Selection handlers rewrite startDateAndTime and endDateAndTime, run them through
 * getValidStartTime and getValidEndTime, and push formatted text plus the duration into
 * displayState through updateDateAndTime. start() must run first, since it seeds the times and the
 * search bar text and, when no coordinates were passed, starts collecting the device location.
 */
package com.eldezo.driverApp.home.search.time

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUTCDay
import com.eldezo.driverApp.core.util.getUTCToday
import com.eldezo.driverApp.core.util.getValidEndTime
import com.eldezo.driverApp.core.util.getValidStartTime
import com.eldezo.driverApp.location.UserLocationProvider
import com.eldezo.driverApp.location.isValid
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class SearchTimeViewModel @Inject constructor(
    private val userLocationProvider: UserLocationProvider,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), SearchTimeViewModelContract {

    /**
     * Navigation extras are read once at construction and any of them may be null; locationName
     * also decides whether applyInitialOrDefaultDateTime tries to parse the initial times.
     */
    private var place: PlaceModel? = savedStateHandle.get("extra_place")
    private var venue: VenueModel? = savedStateHandle.get("extra_venue")
    private var coordinates: CoordinatesModel? = savedStateHandle.get("extra_coordinates")
    private var currentInput: String? = savedStateHandle.get("extra_current_input")
    private var locationName: String? = savedStateHandle.get("extra_location_name")
    /**
     * Both times begin as the supplier's current time only as placeholders; start() replaces them
     * before the first updateDateAndTime.
     */
    private var startDateAndTime = zonedDateTimeSupplier.get()
    private var endDateAndTime = zonedDateTimeSupplier.get()

    override var pageName = "DateTimeSearch"
    override var pageType = "Search"

    private val _displayState = MutableStateFlow(SearchTimeState())
    override val displayState: StateFlow<SearchTimeState> = _displayState

    /**
     * Because this is a StateFlow it keeps the last event and ignores an emit equal to the current
     * value, so resetEvent must put EmptyEvent back before an identical event can be delivered
     * again.
     */
    private val _displayEvent = MutableStateFlow<SearchTimeEvent>(SearchTimeEvent.EmptyEvent)
    override val displayEvent: StateFlow<SearchTimeEvent> = _displayEvent

    /**
     * minDate is the arrival day, so the exit picker offers no day before arrival, and it opens on
     * the current exit date.
     */
    override fun onEndDateClick() {
        viewModelScope.launch {
            trackButtonClick("ExitTime", 1)

            _displayEvent.emit(
                SearchTimeEvent.ShowDateSelectDialog(
                    isStartTime = false,
                    minDate = startDateAndTime.getUTCDay(),
                    year = endDateAndTime.year,
                    month = endDateAndTime.monthValue,
                    dayOfMonth = endDateAndTime.dayOfMonth
                )
            )
        }
    }

    /**
     * Year and month are set before the day because withMonth clamps an invalid day instead of
     * throwing, while withDayOfMonth throws; with exit on 10 February and 31 March picked, setting
     * the day first would ask February for day 31 and fail. monthOfYear must be 1 to 12, matching
     * the monthValue sent to the picker.
     */
    override fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        endDateAndTime = endDateAndTime
            .withYear(year)
            .withMonth(monthOfYear)
            .withDayOfMonth(dayOfMonth)

        // The exit is checked again against the current arrival, since changing only the date can
        // move it relative to the start.
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)

        updateDateAndTime()
    }

    /**
     * Logged under the same "ExitTime" id and index as the exit date click.
     */
    override fun onEndTimeClick() {
        viewModelScope.launch {
            trackButtonClick("ExitTime", 1)

            _displayEvent.emit(
                SearchTimeEvent.ShowTimeSelectDialog(
                    isStartTime = false,
                    hourOfDay = endDateAndTime.hour,
                    minute = endDateAndTime.minute
                )
            )
        }
    }

    /**
     * Only hour and minute change; seconds and nanoseconds keep their earlier values.
     */
    override fun onEndTimeSelected(hourOfDay: Int, minute: Int) {
        endDateAndTime = endDateAndTime
            .withHour(hourOfDay)
            .withMinute(minute)

        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)

        updateDateAndTime()
    }

    /**
     * Times are sent as ISO 8601 strings, and coordinates may still be null if no valid device
     * location has arrived yet.
     */
    override fun onFindParkingClick() {
        viewModelScope.launch {
            trackButtonClick("FindParking")

            _displayEvent.emit(
                SearchTimeEvent.NavigateToMap(
                    place = place,
                    venue = venue,
                    coordinate = coordinates,
                    startTime = startDateAndTime.getFormattedIso8601DateAndTime(),
                    endTime = endDateAndTime.getFormattedIso8601DateAndTime(),
                    currentInput = currentInput
                )
            )
        }
    }

    override fun onSearchBarClick() {
        viewModelScope.launch {
            trackInputClick("SearchBar")

            _displayEvent.emit(SearchTimeEvent.NavigateToSearchLocation)
        }
    }

    /**
     * minDate is today in UTC, so no earlier arrival day is offered.
     */
    override fun onStartDateClick() {
        viewModelScope.launch {
            trackButtonClick("ArrivalTime")

            _displayEvent.emit(
                SearchTimeEvent.ShowDateSelectDialog(
                    isStartTime = true,
                    minDate = getUTCToday(),
                    year = startDateAndTime.year,
                    month = startDateAndTime.monthValue,
                    dayOfMonth = startDateAndTime.dayOfMonth
                )
            )
        }
    }

    override fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        startDateAndTime = startDateAndTime
            .withYear(year)
            .withMonth(monthOfYear)
            .withDayOfMonth(dayOfMonth)

        // The arrival is checked against the supplier's current time first, and only then is the
        // exit checked against that result; the reverse order would validate the exit against an
        // unchecked arrival.
        startDateAndTime = getValidStartTime(startDateAndTime, zonedDateTimeSupplier)
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)

        updateDateAndTime()
    }

    override fun onStartTimeClick() {
        viewModelScope.launch {
            trackButtonClick("ArrivalTime")

            _displayEvent.emit(
                SearchTimeEvent.ShowTimeSelectDialog(
                    isStartTime = true,
                    hourOfDay = startDateAndTime.hour,
                    minute = startDateAndTime.minute
                )
            )
        }
    }

    override fun onStartTimeSelected(hourOfDay: Int, minute: Int) {
        startDateAndTime = startDateAndTime
            .withHour(hourOfDay)
            .withMinute(minute)

        // Same order as for a date change: the arrival is validated first, then the exit against
        // it.
        startDateAndTime = getValidStartTime(startDateAndTime, zonedDateTimeSupplier)
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)

        updateDateAndTime()
    }

    override fun resetEvent() {
        _displayEvent.update { SearchTimeEvent.EmptyEvent }
    }

    /**
     * Impressions cover the same four controls the click handlers log, with "ExitTime" again
     * carrying index 1.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()

        trackInputImpression("SearchBar")
        trackButtonImpression("ArrivalTime")
        trackButtonImpression("ExitTime", 1)
        trackButtonImpression("FindParking")
    }

    override fun start() {
        applyInitialOrDefaultDateTime()
        updateDateAndTime()

        // The place short name takes priority, then the venue name, then locationName; a place
        // with a null shortName gives an empty string and does not fall back to the venue.
        val placeName = when {
            place != null -> place?.shortName ?: ""
            venue != null -> venue?.name ?: ""
            else -> locationName ?: ""
        }
        _displayState.update { it.copy(searchBarInput = placeName) }

        // The device location is only used when no coordinates were passed in.
        if (coordinates == null) {
            loadCurrentLocation()
        }
    }

    private fun applyInitialOrDefaultDateTime() {
        // Initial times are used only when locationName is set and both extras parse; a missing
        // extra fails the !! check, which the catch handles just like a parse error, so either
        // case falls back to the defaults.
        if (locationName != null) {
            val initialStartTimeString = savedStateHandle.get<String>("extra_initial_start_time")
            val initialEndTimeString = savedStateHandle.get<String>("extra_initial_end_time")

            try {
                val initialStartTime = ZonedDateTime.parse(initialStartTimeString!!)
                val initialEndTime = ZonedDateTime.parse(initialEndTimeString!!)

                val validStartTime = getValidStartTime(initialStartTime, zonedDateTimeSupplier)
                val validEndTime = getValidEndTime(validStartTime, initialEndTime)

                startDateAndTime = validStartTime
                endDateAndTime = validEndTime

                // Returning here skips the defaults below.
                return
            } catch (exception: Exception) {
                // Don't care; use default times
            }
        }

        startDateAndTime = getDefaultStartTime(zonedDateTimeSupplier)
        endDateAndTime = getDefaultEndTime(zonedDateTimeSupplier)
    }

    private fun loadCurrentLocation() {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, so each later valid location
            // replaces coordinates and invalid readings leave the previous value; the !! calls
            // rely on isValid meaning both latitude and longitude are present.
            userLocationProvider.location.collect { userLocation ->
                if (userLocation.isValid()) {
                    coordinates = CoordinatesModel(
                        latitude = userLocation.latitude!!,
                        longitude = userLocation.longitude!!
                    )
                }
            }
        }
    }

    private fun updateDateAndTime() {
        val startDateTime = SelectedDateTime(
            date = startDateAndTime.getFormattedDate(),
            time = startDateAndTime.getFormattedTime()
        )

        val endDateTime = SelectedDateTime(
            date = endDateAndTime.getFormattedDate(),
            time = endDateAndTime.getFormattedTime()
        )

        // Measured from arrival to exit, so 10:00 to 12:30 on the same day gives 9,000,000 ms in
        // the state.
        val duration = Duration.between(startDateAndTime, endDateAndTime)

        _displayState.update {
            it.copy(
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                duration = duration.toMillis()
            )
        }
    }

}
