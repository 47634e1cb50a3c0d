/*
 * Keeps a booking and a proposed new end time, and lets the user adjust that time until a preview
 * of the extension is requested. init must run first, because booking is lateinit and every other
 * method reads it; init also sets the proposal to one hour past the current end. Date and time
 * picks rewrite the proposal, but only a value strictly after booking.endTime is kept. Apply sends
 * the proposal to the repository, shows loading, then navigates to checkout with the returned
 * requested option or shows an error. The subscription is added to the compositeDisposable
 * inherited from PagePresenter.
 */
package com.eldezo.driverApp.extend.selectanothertime

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeContract.Presenter
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeContract.View
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getFormattedApiDateAndTime
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isSameDay
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

/**
 * today and tomorrow are passed unchanged as labels to every getFormattedRelativeDate call.
 */
class SelectAnotherTimePresenter @Inject constructor(private val bookingsRepository: BookingsRepository,
                                                     @param:Named("today") private val today: String,
                                                     @param:Named("tomorrow") private val tomorrow: String) :
        PagePresenter<View>(), Presenter {

    private lateinit var booking: BookingModel
    /**
     * The value from now() is replaced in init. After that, every change is compared against
     * booking.endTime.
     */
    private var selectedDateTime: ZonedDateTime = ZonedDateTime.now()

    @Suppress("SpellCheckingInspection")
    object Analytics {
        const val PROPERTY_BOOKING_ID = "bookingIDs"
        const val APPLY_BUTTON = "Apply"
    }

    override fun init(booking: BookingModel) {
        this.booking = booking
        // The parsed zone and offset are kept. For example, an end of 18:30 gives a proposal of
        // 19:30, and an end of 23:30 rolls the proposal to 00:30 on the next day.
        selectedDateTime = ZonedDateTime.parse(booking.endTime).plusHours(1)
    }

    override fun start() {
        updateHeader()
        updateSelectTime()
    }

    override fun sendPageViewAnalytics() {
        val trackData = hashMapOf(Analytics.PROPERTY_BOOKING_ID to booking.id.toString())
        view?.trackPageView(trackData)
        view?.trackButtonImpression(actionTitle = Analytics.APPLY_BUTTON)
    }

    override fun onDateClick() {
        // The current end, and not the proposal, becomes the picker's lower bound.
        val minCalendar = DateTimeUtils.toGregorianCalendar(ZonedDateTime.parse(booking.endTime))
        view?.showDateSelectDialog(
                currentYear = selectedDateTime.year,
                currentMonthOfYear = selectedDateTime.monthValue,
                currentDayOfMonth = selectedDateTime.dayOfMonth,
                minCalendar = minCalendar
                )
    }

    override fun onTimeClick() {
        view?.showTimeSelectDialog(
                currentHourOfDay = selectedDateTime.hour,
                currentMinute = selectedDateTime.minute
        )
    }

    override fun onApplyClick() {
        loadExtendPreview()
    }

    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val endDateTime = ZonedDateTime.parse(booking.endTime)
        // The hour and minute of the current proposal are kept. withMonth clamps the day first, so
        // day 31 moved into a 30-day month does not throw before withDayOfMonth sets the picked
        // day.
        val expectedDateTime = selectedDateTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)
        selectedDateTime = if (expectedDateTime.isAfter(endDateTime)) {
            expectedDateTime
        } else {
            // If the picked date lands at or before the end, it is dropped and the proposal
            // resets. For example, with an end of 18:30 on day D and a proposal of 19:30, picking
            // day D-1 resets the proposal to 19:30 on day D.
            ZonedDateTime.parse(booking.endTime).plusHours(1)
        }
        updateSelectTime()
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        val endDateTime = ZonedDateTime.parse(booking.endTime)
        // Only the hour and minute change. Seconds and nanoseconds carried over from endTime stay
        // as they were.
        val expectedDateTime = selectedDateTime.withHour(hourOfDay).withMinute(minute)
        selectedDateTime = if (expectedDateTime.isAfter(endDateTime)) {
            expectedDateTime
        } else {
            // A time at or before the end moves to the next day. For example, with an end of 18:30
            // and a proposal on the same day, picking 17:00 gives 17:00 the next day, and picking
            // exactly 18:30 also gives the next day.
            expectedDateTime.plusDays(1)
        }
        updateSelectTime()
    }

    private fun updateHeader() {
        //Set address
        val address: String = booking.embedded.location.address1
        //Set name
        val location = booking.embedded.location.name
        //Set currency
        val currency = booking.embedded.location.currency
        val currencySymbol = getCurrencySymbol(currency)
        //Set price
        val price = getFormattedCurrency(currency, booking.pricePaid[currency]!!)
        view?.updateHeader(
                address = address,
                parkingName = location,
                currencySymbol = currencySymbol,
                price = price
        )

        val startDateTime = ZonedDateTime.parse(booking.startTime)
        val endDateTime = ZonedDateTime.parse(booking.endTime)
        updateHeaderTime(startDateTime, endDateTime)
    }

    private fun updateHeaderTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime) {
        val startDate = startDateTime.getFormattedRelativeDate(today, tomorrow)
        val startTime = startDateTime.getFormattedTime()
        val endTime = endDateTime.getFormattedTime()
        // When the booking starts and ends on the same day, only one date label is built and the
        // three-argument view overload is used.
        if (startDateTime.isSameDay(endDateTime)) {
            view?.updateHeaderTime(
                    datetime = startDate,
                    startTime = startTime,
                    endTime = endTime
            )
        } else {
            val endDate = endDateTime.getFormattedRelativeDate(today, tomorrow)
            view?.updateHeaderTime(
                    startDate = startDate,
                    startTime = startTime,
                    endDate = endDate,
                    endTime = endTime
            )
        }
    }

    private fun updateSelectTime() {
        val date = selectedDateTime.getFormattedRelativeDate(today, tomorrow)
        val time = selectedDateTime.getFormattedTime()
        view?.updateDateAndTime(
                date = date,
                time = time
        )
    }

    private fun loadExtendPreview() {
        val endDate = selectedDateTime.getFormattedApiDateAndTime()
        // Each call starts a new request, and nothing here cancels an earlier one. Work runs on
        // the io scheduler, and results are delivered on the main thread, so the view calls below
        // happen on the UI thread.
        bookingsRepository.getExtendPreview(booking.id, booking.authorizationCode, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{responseState ->
                    when (responseState) {
                        is RequestState.Loading -> {
                            view?.showApplyLoading()
                        }
                        is RequestState.Success -> {
                            view?.hideApplyLoading()
                            val requestedExtendPreview = responseState.data.requested
                            // A Success that has no requested option is still treated as a failure
                            // and shows the extend error, not the checkout.
                            if (requestedExtendPreview != null) {
                                view?.navigateToCheckout(booking, requestedExtendPreview)
                            } else {
                                view?.showExtendError()
                            }
                        }
                        is RequestState.Error -> {
                            view?.hideApplyLoading()
                            // Connection failures get the generic network error, while every other
                            // throwable shows the extend-specific error.
                            if (responseState.throwable.isNetworkConnectionError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showExtendError()
                            }
                        }
                    }
                }
                .addTo(this.compositeDisposable)
    }

}
