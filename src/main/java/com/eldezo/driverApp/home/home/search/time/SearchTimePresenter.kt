/*
 * Holds the chosen search target and a start/end time pair. It turns clicks into picker dialogs
 * and picker results into new times, then pushes the formatted values and the duration back to the
 * view. init must run before start: it resets both times to their defaults and stores place and
 * venue. start then shows the target label, renders the times and begins listening for the device
 * location, which fills coordinates as a fallback target. Each selection handler rewrites one
 * field, passes end through getValidEndTime and re-renders.
 */
package com.eldezo.driverApp.home.home.search.time

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.utils.getDefaultEndTime
import com.eldezo.driverApp.utils.getDefaultStartTime
import com.eldezo.driverApp.utils.getFormattedDate
import com.eldezo.driverApp.utils.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.getValidEndTime

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class SearchTimePresenter @Inject constructor(
        private val userLocationManager: UserLocationManager
) : PagePresenter<SearchTimeContract.View>(), SearchTimeContract.Presenter {

    /**
     * ARRIVAL_TIME_BUTTON is shared by both start pickers and EXIT_TIME_BUTTON by both end
     * pickers, so date clicks and time clicks send the same identifier.
     */
    object Analytics {
        const val SEARCH_BAR_INPUT = "SearchBar"
        const val ARRIVAL_TIME_BUTTON = "ArrivalTime"
        const val EXIT_TIME_BUTTON = "ExitTime"
        const val FIND_PARKING_BUTTON = "FindParking"
    }

    var place: PlaceModel? = null
    var venue: VenueModel? = null
    /**
     * Filled asynchronously by loadCurrentLocation, and used by onFindParkingClick only when
     * neither place nor venue is set.
     */
    var coordinates: CoordinatesModel? = null
    private var startDateAndTime: ZonedDateTime = ZonedDateTime.now()
    private var endDateAndTime: ZonedDateTime = ZonedDateTime.now()

    override fun init(place: PlaceModel?, venue: VenueModel?) {
        resetTime()
        this.place = place
        this.venue = venue
    }

    override fun start() {
        when {
            // place takes priority over venue when both are given; with neither, the label falls
            // back to the current-location text.
            place != null -> view?.showSearchInputText(place!!.shortName)
            venue != null -> view?.showSearchInputText(venue!!.name)
            else -> view?.showCurrentLocationInputText()
        }
        updateDateAndTime()
        loadCurrentLocation()
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.SEARCH_BAR_INPUT)
        view?.trackButtonImpression(Analytics.ARRIVAL_TIME_BUTTON)
        view?.trackButtonImpression(Analytics.EXIT_TIME_BUTTON, 1)
        view?.trackButtonImpression(Analytics.FIND_PARKING_BUTTON)
    }

    override fun onSearchBarClick() {
        view?.trackInputClick(Analytics.SEARCH_BAR_INPUT)
        view?.navigateBackToSearchLocation()
    }

    override fun onStartDateClick() {
        view?.trackButtonClick(Analytics.ARRIVAL_TIME_BUTTON)
        val year = startDateAndTime.year
        val month = startDateAndTime.monthValue
        val day = startDateAndTime.dayOfMonth
        // The earliest date offered for the start is today, while onEndDateClick offers the
        // current start as its lower bound.
        val minDate = DateTimeUtils.toGregorianCalendar(ZonedDateTime.now())
        view?.showDateSelectDialog(true, minDate, year, month, day)
    }

    override fun onStartTimeClick() {
        view?.trackButtonClick(Analytics.ARRIVAL_TIME_BUTTON)
        val hour = startDateAndTime.hour
        val minute = startDateAndTime.minute
        view?.showTimeSelectDialog(true, hour, minute)
    }

    override fun onEndDateClick() {
        view?.trackButtonClick(Analytics.EXIT_TIME_BUTTON, 1)
        val year = endDateAndTime.year
        val month = endDateAndTime.monthValue
        val day = endDateAndTime.dayOfMonth
        val minDate = DateTimeUtils.toGregorianCalendar(startDateAndTime)
        view?.showDateSelectDialog(false, minDate, year, month, day)
    }

    override fun onEndTimeClick() {
        view?.trackButtonClick(Analytics.EXIT_TIME_BUTTON, 1)
        val hour = endDateAndTime.hour
        val minute = endDateAndTime.minute
        view?.showTimeSelectDialog(false, hour, minute)
    }

    override fun onFindParkingClick() {
        view?.trackButtonClick(Analytics.FIND_PARKING_BUTTON)
        val startTime = getFormattedIso8601DateAndTime(startDateAndTime)
        val endTime = getFormattedIso8601DateAndTime(endDateAndTime)
        // Uses the same priority as start(): place, then venue, then coordinates. If none is set,
        // for example because the location has not arrived yet, the click only records analytics.
        when {
            place != null -> view?.navigateToMap(place!!, startTime, endTime)
            venue != null -> view?.navigateToMap(venue!!, startTime, endTime)
            coordinates != null -> view?.navigateToMap(coordinates!!, startTime, endTime)
        }
    }

    override fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The call order matters for month-end days. From 31 Jan, picking 15 Feb first runs
        // withMonth(2), which clamps to 28 Feb, and then withDayOfMonth(15) gives 15 Feb.
        // monthOfYear must be 1 to 12, the scale monthValue produced when the dialog opened.
        startDateAndTime = startDateAndTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)
        // End is recomputed against the new start before rendering, because a start edit changes
        // the value the end is checked against.
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateDateAndTime()
    }

    override fun onStartTimeSelected(hourOfDay: Int, minute: Int) {
        startDateAndTime = startDateAndTime.withHour(hourOfDay).withMinute(minute)
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateDateAndTime()
    }

    override fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        endDateAndTime = endDateAndTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)
        // End edits go through the same getValidEndTime step, so the value shown is its result
        // rather than the raw selection.
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateDateAndTime()
    }

    override fun onEndTimeSelected(hourOfDay: Int, minute: Int) {
        endDateAndTime = endDateAndTime.withHour(hourOfDay).withMinute(minute)
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateDateAndTime()
    }

    private fun loadCurrentLocation() {
        // Each start() call adds another subscription to compositeDisposable, and each one lasts
        // until that container is disposed.
        userLocationManager
                .getLocation()
                .subscribe { location ->
                    if (location.latitude != null && location.longitude != null) {
                        // Emissions missing either coordinate are ignored, so the last complete
                        // fix stays in place.
                        coordinates = CoordinatesModel(location.latitude!!, location.longitude!!)
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun updateDateAndTime() {
        view?.updateStartDateAndTime(getFormattedDate(startDateAndTime), getFormattedTime(startDateAndTime))
        view?.updateEndDateAndTime(getFormattedDate(endDateAndTime), getFormattedTime(endDateAndTime))
        // The result is negative if end comes before start; for example, 10:00 to 12:30 gives
        // 9,000,000 ms.
        val duration = Duration.between(startDateAndTime, endDateAndTime)
        view?.updateDuration(duration.toMillis())
    }

    private fun resetTime() {
        // The defaults come from shared utilities rather than from earlier choices, so each init
        // discards previous selections.
        startDateAndTime = getDefaultStartTime()
        endDateAndTime = getDefaultEndTime()
    }
}
