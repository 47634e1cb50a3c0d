/*
 * Drives a booking-extension screen: from a booking or just its id, it fills the header with the
 * location, the price paid and the start and end times, then fetches extension suggestions and
 * hands them to the view with the booking's current end time. init only stores its arguments, and
 * start then picks a path based on which of booking and extendPreview are already set. When only
 * an id is known, loadBooking fetches the booking and chains into loadSuggestions. Both requests
 * run on the io scheduler, deliver on the main thread and are added to compositeDisposable. Option
 * analytics carry the whole hours added and the option's final price.
 */
package com.eldezo.driverApp.extend

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isSameDay
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * today and tomorrow are the labels passed to getFormattedRelativeDate when formatting the start
 * and end dates.
 */
class ExtendBookingPresenter @Inject constructor(private val bookingsRepository: BookingsRepository,
                                                 @param:Named("today") private val today: String,
                                                 @param:Named("tomorrow") private val tomorrow: String) : PagePresenter<ExtendBookingContract.View>(), ExtendBookingContract.Presenter {

    object Analytics {
        const val EXTEND_BUCKET_BUTTON = "BucketExtend"
        const val MANUAL_EXTEND_BUTTON = "ManualExtend"
        const val PROPERTY_BOOKING_ID = "bookingIDs"
        const val PROPERTY_EXTRA_HOURS = "extraHours"
        const val PROPERTY_PRICE = "price"
    }

    var bookingId: Long? = null
    var booking: BookingModel? = null
    var extendPreview: ExtendPreviewModel? = null

    /**
     * Nothing is loaded or shown here; start must be called afterwards to drive the view.
     */
    override fun init(bookingId: Long?, booking: BookingModel?, extendPreview: ExtendPreviewModel?) {
        this.bookingId = bookingId
        this.booking = booking
        this.extendPreview = extendPreview
    }

    /**
     * If both booking and bookingId are null, start does nothing and leaves the loading state
     * untouched.
     */
    override fun start() {
        if (booking != null) {
            updateHeader()
            if (extendPreview == null) {
                getView()?.showLoading()
                loadSuggestions(booking!!.id, booking!!.authorizationCode)
            } else {
                getView()?.hideLoading()
                val previousEndTime = ZonedDateTime.parse(booking!!.endTime)
                getView()?.updateExtendSuggestions(previousEndTime, extendPreview!!.suggested!!)
            }
        } else if (bookingId != null) {
            getView()?.showLoading()
            loadBooking(bookingId!!)
        }
    }

    override fun sendPageViewAnalytics() {
        // The loaded booking's id wins over the stored id; if both are null the !! throws.
        val bookingId = booking?.id ?: bookingId!!
        val properties = hashMapOf(
                Analytics.PROPERTY_BOOKING_ID to bookingId.toString()
        )
        getView()?.trackPageView(properties)
        getView()?.trackButtonImpression(Analytics.MANUAL_EXTEND_BUTTON)
    }

    override fun onSelectAnotherTimeClick() {
        getView()?.trackButtonImpression(Analytics.MANUAL_EXTEND_BUTTON)
        booking?.let { getView()?.navigateToSelectAnotherTime(it) }
    }

    override fun onExtendOptionVisible(position: Int, option: ExtendPreviewOptionModel) {
        // The option's maxEnd string is the impression label, so it must be non-null.
        val label = option.quote.maxEnd!!
        val properties = getProperties(option)
        getView()?.trackButtonImpression(label, Analytics.EXTEND_BUCKET_BUTTON, position, properties)
    }

    override fun onExtendOptionClick(position: Int, option: ExtendPreviewOptionModel) {
        val properties = getProperties(option)
        getView()?.trackButtonClick(Analytics.EXTEND_BUCKET_BUTTON, position, properties)
        booking?.let { getView()?.navigateToCheckout(it, option) }
    }

    private fun updateHeader() {
        booking?.let {
            val address = it.embedded.location.address1
            val title = it.embedded.location.name
            val currency = it.embedded.location.currency
            val currencySymbol = currency.getCurrencySymbol()
            // pricePaid is a map keyed by currency, and it must hold an entry for the location's
            // currency or the !! throws.
            val pricePaid = it.pricePaid[currency]!!
            val formattedPrice = currency.getFormattedCurrency(pricePaid)

            getView()?.updateHeader(address, title, currencySymbol, formattedPrice)

            val startDateTime = ZonedDateTime.parse(it.startTime)
            val endDateTime = ZonedDateTime.parse(it.endTime)

            updateTime(startDateTime, endDateTime)
        }
    }

    private fun updateTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime) {
        val startDate = startDateTime.getFormattedRelativeDate(today, tomorrow)
        val startTime = startDateTime.getFormattedTime()
        val expireTime = endDateTime.getFormattedTime()

        // On a single day the view gets three values; otherwise it also gets the end date,
        // formatted relative to today and tomorrow.
        if (startDateTime.isSameDay(endDateTime)) {
            getView()?.updateTime(startDate, startTime, expireTime)
        } else {
            val endDate = endDateTime.getFormattedRelativeDate(today, tomorrow)
            getView()?.updateTime(startDate, startTime, endDate, expireTime)
        }
    }

    private fun loadBooking(bookingId: Long) {
        bookingsRepository.loadBooking(bookingId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Either error branch closes the screen, because without a booking there is
                    // nothing to extend. Only the toast text differs.
                    when (it) {
                        is RequestState.Error -> {
                            if (it.throwable.isNetworkConnectionError()) {
                                getView()?.showNetworkErrorToastMessage()
                                getView()?.closeActivity()
                            } else {
                                getView()?.showErrorToastMessage()
                                getView()?.closeActivity()
                            }
                        }
                        is RequestState.Success -> {
                            // The header is refreshed and suggestions requested only when the
                            // emitted booking differs from the current one, so a repeated
                            // identical emission does not trigger another suggestions request.
                            if (booking != it.data) {
                                booking = it.data
                                updateHeader()
                                loadSuggestions(booking!!.id, booking!!.authorizationCode)
                            }
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun loadSuggestions(bookingId: Long, authorizationCode: String) {
        bookingsRepository.getExtendPreviewSuggestions(bookingId, authorizationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Error -> {
                            if (it.throwable.isNetworkConnectionError()) {
                                getView()?.showNetworkErrorToastMessage()
                                getView()?.closeActivity()
                            } else {
                                // A failure that is not a connection error keeps the screen open
                                // and shows a dialog with the server's error code and the booking.
                                getView()?.showErrorDialog(it.error!!.code, booking!!)
                            }
                        }
                        is RequestState.Success -> {
                            // A null suggested list counts as zero suggestions.
                            val suggestionsSize = it.data.suggested?.size ?: 0
                            if (suggestionsSize > 0) {
                                getView()?.hideLoading()
                                // The preview is stored only when it has suggestions, and
                                // updateExtendSuggestions then receives its non-empty list.
                                extendPreview = it.data
                                val previousEndTime = ZonedDateTime.parse(booking!!.endTime)
                                getView()?.updateExtendSuggestions(previousEndTime, extendPreview!!.suggested!!)
                            } else {
                                // An empty result shows the same error dialog with an empty code
                                // instead of an empty option list.
                                getView()?.showErrorDialog("", booking!!)
                            }
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun getProperties(option: ExtendPreviewOptionModel): HashMap<String, String> {
        val startDateTime = ZonedDateTime.parse(booking!!.endTime)
        val endDateTime = ZonedDateTime.parse(option.quote.maxEnd)
        // HOURS.between counts only whole hours. For example, an end time of 10:00 and a maxEnd of
        // 13:30 give 3.
        val extraHours = ChronoUnit.HOURS.between(startDateTime, endDateTime)

        val currency = option.quote.embedded.location.currency
        // finalPrice is a map keyed by currency and is read with the quote location's currency; a
        // missing entry makes the !! below throw.
        val finalPrice = option.preview.finalPrice[currency]

        return hashMapOf(
                Analytics.PROPERTY_EXTRA_HOURS to extraHours.toString(),
                Analytics.PROPERTY_PRICE to finalPrice!!
        )
    }
}
