/*
 * Presenter for a screen where the user chooses an end date and time after a fixed start at a
 * location, sees start, end and duration, and gets a price estimate. init must run before start,
 * because the location, start and end are lateinit and are only set there. start renders the times
 * and, after a short delay, opens the date picker. Each accepted date or time change re-renders
 * the screen and reloads the quote, and cancelling a dialog loads the quote once. Subscriptions
 * are added to compositeDisposable, and quote states are turned into loading, error, empty or
 * price updates on the main thread.
 */
package com.eldezo.driverApp.spg.estimate

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.getRoundedDisplayPrice
import com.eldezo.driverApp.utils.getFormattedApiDateAndTime
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isSameOrBefore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The injected today and tomorrow labels are only passed to getFormattedRelativeDate for the start
 * and end texts.
 */
class EstimateTotalPresenter @Inject constructor(
        private val quoteRepository: QuoteRepository,
        @Named("today") private val today: String,
        @Named("tomorrow") private val tomorrow: String)
    : PagePresenter<EstimateTotalContract.View>(), EstimateTotalContract.Presenter {
    /**
     * These strings are passed to the view's tracking calls as button and content names.
     */
    object Analytics {
        const val ESTIMATE_AMOUNT_CONTENT = "EstimatedTotal"

        const val CLOSE_BUTTON = "Close"
        const val EXIT_DATE_BUTTON = "DateOut"
        const val EXIT_TIME_BUTTON = "TimeOut"

        const val ESTIMATED_TOTAL_PROPERTY = "EstimatedTotal"
    }

    /**
     * Only location.id is read, in loadQuote.
     */
    private lateinit var location: LocationModel
    private lateinit var startDateTime: ZonedDateTime
    private lateinit var endDateTime: ZonedDateTime
    /**
     * Only onDateOrTimeDialogCanceled sets this flag, so a cancel triggers at most one load;
     * accepted selections load every time regardless.
     */
    private var hasLoadedEstimate: Boolean = false

    override fun init(location: LocationModel, startTime: String) {
        this.location = location
        val currentDateTime = ZonedDateTime.now()
        // startTime must be text that ZonedDateTime.parse accepts, with an offset or zone;
        // otherwise parse throws and init does not complete.
        startDateTime = ZonedDateTime.parse(startTime)
        // The end keeps the start's zone but takes today's date and current clock time, then adds
        // three hours, or is three hours after the start if that is not later; its seconds and
        // nanos still come from the start.
        endDateTime = startDateTime // By default, set end time to start time
                .withYear(currentDateTime.year) // Then set year to current year
                .withDayOfYear(currentDateTime.dayOfYear) // Then set day to current day
                .withHour(currentDateTime.hour) // Then set hour to current hour
                .withMinute(currentDateTime.minute) // Then set minute to current minute
                .plusHours(3) // Default to 3 hours
        // Example: the start is tomorrow at 09:00 and now is today at 14:20. The candidate end is
        // today at 17:20, which is not after the start, so the end becomes tomorrow at 12:00.
        if (endDateTime.isSameOrBefore(startDateTime)) {
            endDateTime = startDateTime.plusHours(3)
        }
    }

    override fun start() {
        updateStartTime()
        updateEndTime()
        updateDuration()

        // After 350 ms, the date picker opens on the main thread, so the screen shows the picker
        // without a tap.
        Observable.timer(350, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    val startDateGregorianCalendar = DateTimeUtils.toGregorianCalendar(startDateTime)
                    // The picker gets the end's year, 1–12 month and day, plus the start converted
                    // to a GregorianCalendar.
                    view?.showDatePicker(endDateTime.year, endDateTime.monthValue, endDateTime.dayOfMonth,
                            startDateGregorianCalendar)
                }).addTo(compositeDisposable)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.CLOSE_BUTTON)
        view?.trackButtonImpression(Analytics.EXIT_DATE_BUTTON)
        view?.trackButtonImpression(Analytics.EXIT_TIME_BUTTON)
    }

    override fun onBackToolbarClick() {
        view?.trackButtonClick(Analytics.CLOSE_BUTTON)
        view?.closeActivity()
    }

    override fun onEndDateClick() {
        view?.trackButtonClick(Analytics.EXIT_DATE_BUTTON)
        val startDateGregorianCalendar = DateTimeUtils.toGregorianCalendar(startDateTime)
        view?.showDatePicker(endDateTime.year, endDateTime.monthValue, endDateTime.dayOfMonth,
                startDateGregorianCalendar)
    }

    /**
     * The time picker is seeded with the current end hour and minute. The date part is kept in
     * onTimeSelected.
     */
    override fun onEndTimeClick() {
        view?.trackButtonClick(Analytics.EXIT_TIME_BUTTON)
        view?.showTimePicker(endDateTime.hour, endDateTime.minute)
    }

    /**
     * withMonth takes 1–12 and withDayOfMonth must fit the month, or they throw. withMonth first
     * clamps the old day, then the chosen day replaces it.
     */
    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val newEndDateTime = endDateTime
                .withYear(year) // First set end year
                .withMonth(monthOfYear) // Then set end month
                .withDayOfMonth(dayOfMonth) // Then set end day of month

        // End date time must be after start time
        if (newEndDateTime.isSameOrBefore(startDateTime)) {
            // A rejected choice leaves endDateTime and the shown texts unchanged and does not
            // request a quote.
            view?.showEndMustBePostStartError()
        } else {
            endDateTime = newEndDateTime
            updateEndTime()
            updateDuration()
            loadQuote()
        }
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // Only hour and minute change. Date, zone, seconds and nanos stay from the current end.
        val newEndDateTime = endDateTime
                .withHour(hourOfDay)
                .withMinute(minute)

        // End date time must be after start time
        if (newEndDateTime.isSameOrBefore(startDateTime)) {
            view?.showEndMustBePostStartError()
        } else {
            endDateTime = newEndDateTime
            updateEndTime()
            updateDuration()
            loadQuote()
        }
    }

    override fun onDateOrTimeDialogCanceled() {
        // Loads once if the user dismisses a picker without choosing, so an estimate appears for
        // the default end.
        if (!hasLoadedEstimate) {
            hasLoadedEstimate = true
            loadQuote()
        }
    }

    private fun updateStartTime() {
        val relativeDateTime = getFormattedRelativeDate(startDateTime, today, tomorrow)
        val time = getFormattedTime(startDateTime)
        view?.updateStartDateTime(relativeDateTime, time)
    }

    private fun updateEndTime() {
        val relativeDateTime = getFormattedRelativeDate(endDateTime, today, tomorrow)
        val time = getFormattedTime(endDateTime)
        view?.updateEndDateTime(relativeDateTime, time)
    }

    private fun updateDuration() {
        // Whole days, then the hours and minutes left after them. Example: 1 day 3 h 45 m gives
        // DAYS 1, HOURS 27 % 24 = 3, MINUTES 1665 % 60 = 45.
        val days = ChronoUnit.DAYS.between(startDateTime, endDateTime).toInt()
        val hour = ChronoUnit.HOURS.between(startDateTime, endDateTime).toInt() % 24
        val minute = ChronoUnit.MINUTES.between(startDateTime, endDateTime).toInt() % 60

        view?.updateDuration(days, hour, minute)
    }

    private fun loadQuote() {
        val startDateTimeApiFormat = getFormattedApiDateAndTime(startDateTime)
        val endDateTimeApiFormat = getFormattedApiDateAndTime(endDateTime)

        // Each RequestState the repository emits is handled on the main thread. Loading shows a
        // progress state before Error or Success replaces it.
        quoteRepository.getNonBookableQuotes(location.id, startDateTimeApiFormat, endDateTimeApiFormat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { requestState ->
                    when (requestState) {
                        is RequestState.Loading -> {
                            view?.showLoadingEstimateAmount()
                        }
                        is RequestState.Error -> {
                            // The estimate is cleared first. Then the message depends on whether
                            // the throwable counts as a network-connection error.
                            view?.showNoEstimateAmount()
                            if (requestState.throwable.isNetworkConnectionError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showDefaultErrorMessage()
                            }
                        }
                        is RequestState.Success -> {
                            // An empty result is reported as no estimate for the chosen times, not
                            // as a request failure.
                            if (requestState.data.isEmpty()) {
                                view?.showNoEstimateAmount()
                                view?.showTimeEstimateNotAvailableError()
                            } else {
                                // Only the first quote's rounded price is shown and tracked; any
                                // further entries are ignored.
                                val priceString = requestState.data[0].getRoundedDisplayPrice()
                                // This key is the same text as Analytics.ESTIMATED_TOTAL_PROPERTY.
                                val properties = hashMapOf("EstimatedTotal" to priceString)
                                view?.trackContentImpression(Analytics.ESTIMATE_AMOUNT_CONTENT, properties = properties)
                                view?.showEstimateAmount(priceString)
                            }
                        }
                    }
                }).addTo(compositeDisposable)
    }
}
