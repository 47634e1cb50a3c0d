/*
 * Runs the checkout screen for extending a booking. init supplies the booking and the chosen
 * extend option, and start then pushes the location, times, price breakdown and a payment method
 * to the view. Every amount comes from per-currency maps keyed by the quote location's currency
 * and is shown with that currency's symbol. One field holds the selected payment method. It is set
 * on load, replaced by user selection and read on confirm, which either launches a wallet flow
 * that returns a nonce or extends directly with the stored method id.
 */
package com.eldezo.driverApp.extend.checkout

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.extend.ExtendPreviewOptionModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.isAmountZero
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.isGooglePay
import com.eldezo.driverApp.utils.extensions.models.isPayPal
import com.eldezo.driverApp.utils.extensions.models.createGooglePayPaymentMethodModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * init must run before start or any click handler, because every loader and handler reads the
 * lateinit booking and extendPreviewOption and would throw UninitializedPropertyAccessException
 * otherwise.
 */
class ExtendCheckoutPresenter @Inject constructor(
        private val authenticationManager: AuthenticationManager,
        private val defaultPaymentManager: DefaultPaymentManager,
        private val paymentMethodsRepository: PaymentMethodsRepository,
        private val bookingsRepository: BookingsRepository,
        @Named("today") private val today: String,
        @Named("tomorrow") private val tomorrow: String
) : PagePresenter<ExtendCheckoutContract.View>(), ExtendCheckoutContract.Presenter {

    private lateinit var booking: BookingModel
    private lateinit var extendPreviewOption: ExtendPreviewOptionModel
    /**
     * Null until a default, a fallback or a user choice sets it. It also stays null for a
     * logged-in user when none of the three default checks is true, or while the card list is
     * still loading.
     */
    private var paymentMethod: PaymentMethodModel? = null

    object Analytics {
        const val PROPERTY_BOOKING_ID = "bookingIDs"

        const val PAYMENT_TYPE_BUTTON = "PaymentType"
        const val CONFIRM_BUTTON = "Confirm"

        const val EXTEND_EVENT      = "Extend"
    }

    override fun init(booking: BookingModel, extendPreviewOption: ExtendPreviewOptionModel) {
        this.booking = booking
        this.extendPreviewOption = extendPreviewOption
    }

    /**
     * Each loader reads init data independently and updates one part of the view. Only
     * loadSelectedPaymentMethod may finish later, when it has to fetch cards.
     */
    override fun start() {
        loadLocation()
        loadStartAndEnd()
        loadAmountPaid()
        loadExtendedTime()
        loadPromoCode()
        loadUserCredit()
        loadAmountDue()
        loadSelectedPaymentMethod()
    }

    override fun sendPageViewAnalytics() {
        val properties : HashMap<String, Any?> = hashMapOf()
        properties[Analytics.PROPERTY_BOOKING_ID] ="${booking.id}"

        view?.trackPageView(properties)

        view?.trackButtonImpression(Analytics.PAYMENT_TYPE_BUTTON)
        view?.trackButtonImpression(Analytics.CONFIRM_BUTTON)
    }

    override fun onSelectPaymentMethodClick() {
        view?.trackButtonClick(Analytics.PAYMENT_TYPE_BUTTON)
        view?.launchSelectPaymentMethodActivity(paymentMethod)
    }

    override fun onConfirmChangesClick() {
        // Each preview map must hold an entry for the location currency, or the !! throws a
        // NullPointerException.
        val currency = extendPreviewOption.quote.embedded.location.currency
        val finalPrice = extendPreviewOption.preview.finalPrice[currency]!!
        val locationName = extendPreviewOption.quote.embedded.location.name

        view?.trackButtonClick(Analytics.CONFIRM_BUTTON)

        // With no payment method selected, the click is tracked but nothing else happens.
        paymentMethod?.let {
            when {
                // For wallets the view runs the payment sheet, and onNonceReceived then extends
                // with the returned nonce instead of a stored method id.
                it.isGooglePay() -> view?.launchGooglePayment(currency, finalPrice, locationName)
                it.isPayPal() -> view?.launchPaypalPayment(currency, finalPrice, locationName)
                else -> processPayment()
            }
        }
    }

    /**
     * Also called by loadCreditCards when it finds the default card, so the field and the view
     * stay in step.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        this.paymentMethod = paymentMethod
        view?.showPaymentMethod(paymentMethod)
    }

    override fun onNonceReceived(noncePayment: String) {
        processPayment(noncePayment)
    }

    override fun onNonceCanceled() {
        // Cancelling only clears the loader and keeps the current selection, so the user can
        // confirm again.
        view?.hideConfirmationLoading()
    }

    override fun onNonceError() {
        view?.hideConfirmationLoading()
        view?.showDefaultErrorMessage()
    }

    private fun loadLocation() {
        val locationName = booking.embedded.location.name
        val address = booking.embedded.location.address1

        view?.updateLocation(locationName, address)
    }

    private fun loadStartAndEnd() {
        // get start time
        val startTime = ZonedDateTime.parse(booking.startTime)
        val startTimeText = startTime.getFormattedTime()
        val startDateText = startTime.getFormattedRelativeDate(today, tomorrow)

        // get end time
        val endTime = ZonedDateTime.parse(extendPreviewOption.quote.maxEnd)
        val endTimeText = endTime.getFormattedTime()
        val endDateText = endTime.getFormattedRelativeDate(today, tomorrow)

        view?.updateTimes(startTimeText, startDateText, endTimeText, endDateText)
    }

    private fun loadAmountPaid() {
        val currency = extendPreviewOption.quote.embedded.location.currency
        val priorPayment = extendPreviewOption.preview.priorPayment[currency]!!
        // The symbol is prepended to the formatted number, e.g. a symbol "£" and a formatted
        // "20.00" give "£20.00".
        val priorPaymentText = currency.getCurrencySymbol() + currency.getFormattedCurrency(priorPayment)

        view?.showAmountPaid(priorPaymentText)
    }

    private fun loadExtendedTime() {
        // The extension is measured from the booking's current end, not its start.
        val startTime = ZonedDateTime.parse(booking.endTime)
        val endTime = ZonedDateTime.parse(extendPreviewOption.quote.maxEnd)

        // HOURS.between counts whole hours and drops the remainder. For example, a current end of
        // 10:00 and a maxEnd of 12:45 give 2.
        val hoursExtended = ChronoUnit.HOURS.between(startTime, endTime).toInt()

        val currency = extendPreviewOption.quote.embedded.location.currency
        val priorPayment = extendPreviewOption.preview.priorPayment[currency]!!.toDouble()
        val subtotalPayment = extendPreviewOption.preview.subtotal[currency]!!.toDouble()
        // The added cost is the subtotal minus what was already paid. For example, "30.00" and
        // "20.00" give 10.0, passed on as the string "10.0".
        val extendedValue = (subtotalPayment - priorPayment).toString()

        val extendedValueText = "+ " + currency.getCurrencySymbol() + currency.getFormattedCurrency(extendedValue)

        view?.showExtendedTime(hoursExtended, extendedValueText)
    }

    private fun loadPromoCode() {
        val couponCode = extendPreviewOption.preview.couponCode
        // The coupon amount map is read only when a code exists, so a missing entry does not
        // matter when there is no coupon.
        if (couponCode.isNullOrEmpty()) {
            view?.hidePromoCode()
        } else {
            val currency = extendPreviewOption.quote.embedded.location.currency
            val couponAmount = extendPreviewOption.preview.couponAmount[currency]!!
            val couponAmountText = "- " + currency.getCurrencySymbol() + currency.getFormattedCurrency(couponAmount)

            view?.showPromoCode(couponCode, couponAmountText)
        }
    }

    private fun loadUserCredit() {
        val currency = extendPreviewOption.quote.embedded.location.currency
        val userCreditAmount = extendPreviewOption.preview.userCreditAmount[currency]!!

        // A zero credit hides the row instead of showing a minus zero.
        if (!userCreditAmount.isAmountZero()) {
            val userCreditAmountText = "- " + currency.getCurrencySymbol() + currency.getFormattedCurrency(userCreditAmount)
            view?.showUserCredit(userCreditAmountText)
        } else {
            view?.hideUserCredit()
        }
    }

    private fun loadAmountDue() {
        val currency = extendPreviewOption.quote.embedded.location.currency
        val finalPrice = extendPreviewOption.preview.finalPrice[currency]!!
        val finalPriceText = currency.getCurrencySymbol() + currency.getFormattedCurrency(finalPrice)

        view?.showAmountDue(finalPriceText)
    }

    private fun loadSelectedPaymentMethod() {
        // A logged-out user gets the wallet model without any showPaymentMethod call.
        if (authenticationManager.isLoggedIn()) {
            when {
                // The checks run in order and the first true default wins.
                defaultPaymentManager.isGooglePayDefault() -> {
                    paymentMethod = createGooglePayPaymentMethodModel()
                    view?.showPaymentMethod(paymentMethod!!)
                }
                defaultPaymentManager.isPayPalDefault() -> {
                    paymentMethod = createGooglePayPaymentMethodModel()
                    view?.showPaymentMethod(paymentMethod!!)
                }
                // Card selection finishes asynchronously, so paymentMethod may still be null right
                // after start returns.
                defaultPaymentManager.isCreditCardDefault() -> loadCreditCards()
            }
        } else {
            paymentMethod = createGooglePayPaymentMethodModel()
        }
    }

    private fun loadCreditCards() {
        paymentMethodsRepository
                .loadPaymentMethods(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { paymentMethodsState ->
                    when (paymentMethodsState) {
                        is RequestState.Success -> {
                            val paymentMethods = paymentMethodsState.data

                            // default selection search
                            for (possibleCard in paymentMethods) {
                                if (possibleCard.isDefault) {
                                    onPaymentMethodSelected(possibleCard)
                                    break
                                }
                            }

                            // fall back to GooglePay
                            if (paymentMethod == null) {
                                paymentMethod = createGooglePayPaymentMethodModel()
                                view?.showPaymentMethod(paymentMethod!!)
                            }
                        }
                        is RequestState.Error -> {
                            // fall back to GooglePay
                            paymentMethod = createGooglePayPaymentMethodModel()
                            view?.showPaymentMethod(paymentMethod!!)
                        }
                    }
                }.addTo(compositeDisposable)
    }

    /**
     * A null nonce means a stored method is charged. That path needs paymentMethod to be set,
     * which the let in onConfirmChangesClick ensures.
     */
    private fun processPayment(noncePayment: String? = null) {
        val bookingId = booking.id
        // Always extends with the first purchase option. The call throws if the list is null or
        // empty.
        val purchaseOptionId = extendPreviewOption.quote.purchaseOptions!![0].id
        val currency = extendPreviewOption.quote.embedded.location.currency
        val price = extendPreviewOption.preview.finalPrice[currency]!!

        val requestObservable: Observable<RequestState<BookingModel>> =
                if (noncePayment != null) {
                    // Wallet payments send the nonce together with the same booking, option and
                    // final price.
                    bookingsRepository.extendWithNonce(bookingId, purchaseOptionId, noncePayment, price)
                } else {
                    bookingsRepository.extendWithPaymentMethod(bookingId, purchaseOptionId, paymentMethod!!.id, price)
                }

        requestObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is RequestState.Loading -> view?.showConfirmationLoading()
                        is RequestState.Error -> {
                            view?.hideConfirmationLoading()
                            // Connectivity failures get their own message, and every other error
                            // falls back to the default message.
                            if (state.throwable.isNetworkConnectionError()) {
                                view?.showNetworkError()
                            } else {
                                view?.showDefaultErrorMessage()
                            }
                        }
                        is RequestState.Success -> {
                            val properties : HashMap<String, Any?> = hashMapOf()
                            properties[Analytics.PROPERTY_BOOKING_ID] ="$bookingId"

                            // The extend event carries the booking id under the same property key
                            // as the page view.
                            view?.trackEvent("", "Submit", null, null, Analytics.EXTEND_EVENT, "AnalyticsEvent", properties)

                            // Hands the updated booking back to the view to close the flow.
                            view?.onReturnExtendedBookingResult(state.data)
                        }
                    }
                }.addTo(compositeDisposable)
    }
}
