/*
 * Drives a screen where the driver picks a parking end date and time, either for a new session
 * built from a ticket preview or to extend an existing ticket. init must run first to seed the
 * start and end times; start then shows the current values and opens the date dialog. Picking a
 * date opens the time dialog, and picking a time checks the end against the allowed minimum and
 * requests a quote. handleQuoteResponse closes the screen with the first quote and the prior end
 * time, or shows an error, while analytics events carry the location id.
 */
package com.eldezo.driverApp.frictionfree.osl.customend

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUTCToday
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.QuoteRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CustomEndTimePresenter @Inject constructor(
    private val quoteRepository: QuoteRepository

) : PagePresenter<CustomEndTimeContract.View>(), CustomEndTimeContract.Presenter {

    /**
     * At least one of ticket and ticketPreview is non-null after init; a non-null ticket means the
     * screen is extending an existing session.
     */
    private var ticket: Ticket? = null
    private var ticketPreview: TicketPreview? = null

    /**
     * Both times are assigned by whichever init branch runs, so the handlers below throw
     * UninitializedPropertyAccessException if init has not been called.
     */
    private lateinit var startDateTime: ZonedDateTime
    private lateinit var endDateTime: ZonedDateTime
    /**
     * Set only when extending a ticket and returned with the chosen quote; it stays null for a new
     * session.
     */
    private var previousEndTime: String? = null

    private val pageType = "FrictionFreeFlow"


    override fun init(
        ticketPreview: TicketPreview?,
        ticket: Ticket?
    ) {
        if (ticketPreview == null && ticket == null) throw IllegalArgumentException("No valid variables")
        this.ticketPreview = ticketPreview
        this.ticket = ticket

        if (ticket != null) {

            // When extending, the start remains the original parking start, so the quote covers
            // the whole session, and the picker opens at the ticket's current maximum end; the !!
            // throws if the ticket has no scheduled end quote.
            this.startDateTime = ZonedDateTime.parse(ticket.parkingStart)
            this.endDateTime = ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)
            this.previousEndTime = ticket.scheduledEndQuote!!.maxEnd
        } else if (ticketPreview != null) {

            // For a new session both times are "now" in the location's zone, captured once here,
            // so the picked end must be later than that moment.
            val locationTimeZone = ZoneId.of(ticketPreview.location.timezone)
            this.startDateTime = ZonedDateTime.now(locationTimeZone)
            this.endDateTime = ZonedDateTime.now(locationTimeZone)
        }


    }

    override fun start() {

        updateDateAndTime()
        showDatePicker()

        val sellerName = getLocation().seller?.name ?: ""
        view?.setToolbarTitle(sellerName, getLocation().name)
    }

    override fun getPageName(): String {
        return if (this.ticket == null) "SelectCustomRate" else "SelectNewCustomRate"
    }

    override fun getPageType(): String {
        return pageType
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        view?.trackPageView(hashMapOf("FrictionFreeType" to "OSL"))

        view?.trackButtonImpression(
            Analytics.BACK_BUTTON,
            properties = defaultProperties()
        )
        view?.trackContentImpression(
            Analytics.FACILITY_DETAILS_CONTENT,
            properties = defaultProperties()
        )

        view?.trackButtonImpression(Analytics.EXIT_DATE_BUTTON)
        view?.trackButtonImpression(Analytics.EXIT_TIME_BUTTON)

    }

    override fun onBackButtonClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON, properties = defaultProperties())
        view?.closeActivity()
    }

    override fun onDateButtonClick() {
        view?.trackButtonClick(Analytics.EXIT_DATE_BUTTON)
        view?.showDateSelectDialog(
            endDateTime.year,
            endDateTime.monthValue,
            endDateTime.dayOfMonth,
            getUTCToday()
        )
    }

    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Year, month and day are applied in that order: withMonth clamps an over-long day, for
        // example Jan 31 to Feb 28, and then withDayOfMonth sets the picked day; a day that does
        // not exist in the month throws DateTimeException.
        endDateTime = endDateTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)

        updateDateAndTime()
        view?.showTimeSelectDialog(endDateTime.hour, endDateTime.minute)
    }

    override fun onTimeButtonClick() {
        view?.trackButtonClick(Analytics.EXIT_TIME_BUTTON)
        view?.showTimeSelectDialog(
            endDateTime.hour,
            endDateTime.minute
        )
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {

        // Only the hour and minute change, so the seconds and nanoseconds from the seeded value
        // are kept.
        endDateTime = endDateTime.withHour(hourOfDay).withMinute(minute)

        updateDateAndTime()
        loadQuoteFromSelectedTime()
    }

    // Opens the date dialog after a short delay once the screen has started.
    private fun showDatePicker() {
        // Waits 100 ms before opening the dialog. The timer is added to compositeDisposable, like
        // the quote requests.
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showDateSelectDialog(
                    endDateTime.year,
                    endDateTime.monthValue,
                    endDateTime.dayOfMonth,
                    getUTCToday()
                )
            }.addTo(compositeDisposable)
    }

    private fun updateDateAndTime() {
        val time = endDateTime.getFormattedTime()
        val date = getFormattedDate(endDateTime)
        view?.updateEndDateTime(date, time)
    }

    private fun loadQuoteFromSelectedTime() {

        // For a new session the end must be strictly after the start; when extending it must be
        // strictly after the current maximum end. For example, a maximum end of 18:00 with 18:00
        // picked fails and shows the extend error.
        val startTimeIsBeforeEndTime = if (ticket == null) {
            endDateTime.isAfter(startDateTime)
        } else {
            val maxTimeZdt = ZonedDateTime.parse(ticket!!.scheduledEndQuote!!.maxEnd)
            endDateTime.isAfter(maxTimeZdt)
        }

        if (startTimeIsBeforeEndTime) {

            // The quote spans the stored start to the picked end, so an extension is priced from
            // the original parking start.
            val quoteStartTime = getFormattedApiDateAndTime(startDateTime)
            val quoteEndTime = getFormattedApiDateAndTime(endDateTime)

            quoteRepository.getOnDemandLocationQuote(
                getLocation().id,
                quoteStartTime,
                quoteEndTime
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState -> handleQuoteResponse(requestState) }
                .addTo(compositeDisposable)
        } else {

            view?.showToolbar()

            if (ticket != null) {
                view?.showInvalidExtendEndTimeError()
            } else {
                view?.showInvalidEndTimeError()
            }
        }
    }

    /**
     * Loading shows the loader, and every path that stays on the screen hides it again. An empty
     * list or an invalid first quote both report the rate as unavailable.
     */
    private fun handleQuoteResponse(requestState: RequestState<List<QuoteModel>>) {
        when (requestState) {

            is RequestState.Loading -> {
                view?.showToolbar()
                view?.showLoader()
            }

            is RequestState.Success -> {
                if (requestState.data.isEmpty()) {
                    view?.hideLoader()
                    view?.showRateUnavailableError()
                } else {
                    // Only the first returned quote is considered.
                    val quoteModel = requestState.data[0]

                    if (isValidOption(quoteModel)) {
                        // Closes with the quote and previousEndTime, which is null for a new
                        // session.
                        view?.closeActivityWithResult(quoteModel, previousEndTime)
                    } else {
                        view?.hideLoader()
                        view?.showRateUnavailableError()
                    }
                }
            }

            is RequestState.Error -> {
                view?.hideLoader()
                if (requestState.throwable.isNetworkConnectionError()) {
                    view?.showNetworkError()
                } else {
                    view?.showDefaultErrorMessage()
                }
            }
        }
    }

    // A quote is valid when it offers at least one of the ticket's chosen vehicle size add-ons.
    private fun isValidOption(quoteModel: QuoteModel): Boolean {


        // With no ticket, or a ticket without add-ons, any quote passes. Otherwise only the first
        // on-demand option's vehicle size add-ons are checked, and one matching id is enough:
        // chosen [A, B] against offered [B] returns true.
        if (this.ticket != null && this.ticket!!.addOns.isNotEmpty()) {

            val vehicleOptions =
                quoteModel.onDemandOptions[0].vehicleSizeAddOns.map { addOn -> addOn.id }
            for (chosenAddOn in this.ticket!!.addOns) {
                if (vehicleOptions.contains(chosenAddOn.id)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    private fun getLocation(): Location {
        // The preview's location wins when both are present; the !! throws only if neither a
        // preview nor a ticket location exists.
        return ticketPreview?.location ?: ticket?.location!!
    }

    private fun defaultProperties(): HashMap<String, String> {
        return hashMapOf(Analytics.LOCATION_ID_PROPERTY to getLocation().id)
    }

    /**
     * Event and property names sent with the tracking calls above.
     */
    object Analytics {
        const val LOCATION_ID_PROPERTY = "LocationId"

        const val FACILITY_DETAILS_CONTENT = "FacilityDetails"

        const val BACK_BUTTON = "Back"

        const val EXIT_DATE_BUTTON = "DateOut"
        const val EXIT_TIME_BUTTON = "TimeOut"
    }
}
