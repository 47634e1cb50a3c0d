/*
 * Drives a four-step scan-and-pay parking flow: scan a ticket (step 0), choose a payment method
 * (1), agree to pay (2), then insert the ticket at the gate (3). The current step follows from
 * which of scannedTicket, selectedPaymentMethod and ticket are set, with a purchased ticket taking
 * precedence over everything else. A payment method only becomes available after login, then phone
 * verification, then a default-method load or a user pick. Each repository Flow is turned into an
 * Rx Observable, run on the io scheduler, observed on the main thread, and added to
 * compositeDisposable. Agreeing to pay purchases with the scanned ticket, any accepted promo code
 * and a saved payment method; the resulting ticket moves the flow to the gate step.
 */
package com.eldezo.driverApp.frictionfree.spg

import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.spg.SpgTicketPreview
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isSavedPaymentMethod
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Dependencies are constructor-injected; the authentication manager is asked for login state on
 * each decision rather than the state being cached.
 */
class SpgPresenter @Inject
constructor(private val authenticationManager: AuthenticationManager,
            private val userRepository: UserRepository,
            private val paymentMethodsRepository: PaymentMethodsRepository,
            private val ticketsRepository: TicketsRepository) : PagePresenter<SpgContract.View>(), SpgContract.Presenter {

    // Set by a successful loadAccount or by the login and phone-verification callbacks; null means
    // no account has been loaded yet.
    private var account: AccountModel? = null
    // Set when a ticket is scanned, and replaced by a copy whenever a preview with a valid coupon
    // arrives.
    private var scannedTicket: ScannedTicketModel? = null
    private var selectedPaymentMethod: PaymentMethodModel? = null
    // The purchased ticket, from init or a successful purchase; once non-null, every step check
    // resolves to the gate step.
    private var ticket: Ticket? = null
    // Holds only a coupon that addCouponIfValid accepted, and is sent with the purchase; null
    // means no code is applied.
    private var promoCode: String? = null

    // Must run before start so that a ticket passed in here makes start open directly on the gate
    // step.
    override fun init(ticket: Ticket?) {
        this.ticket = ticket
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        trackStepImpressions()
    }

    // The step index is chosen from state: a ticket gives 3, a scanned ticket with a payment
    // method gives 2, a scanned ticket without one gives 1, and nothing gives 0.
    override fun start() {
        if (authenticationManager.isLoggedIn()) loadAccount()
        view?.setIsLoggedIn(authenticationManager.isLoggedIn())

        if (ticket != null) {
            view?.showNeedHelp()
            view?.updatePaymentMethod(false)
            view?.updateSelectedStepIndex(3)
            updateTicketData()
        } else if (scannedTicket != null) {
            view?.hideNeedHelp()
            view?.updatePaymentMethod(true)

            if (selectedPaymentMethod != null) {
                view?.updateSelectedStepIndex(2)
            } else {
                view?.updateSelectedStepIndex(1)
            }
        } else {
            view?.updatePaymentMethod(true)
            view?.hideNeedHelp()
            view?.updateSelectedStepIndex(0)
        }
    }

    // Verification was requested on the way to picking a payment method, so the flow continues
    // straight to that screen with the current selection.
    override fun onUserPhoneVerified(account: AccountModel) {
        this.account = account
        view?.launchSelectPaymentActivity(selectedPaymentMethod)
    }

    // An unverified phone number routes to verification first; a verified account immediately
    // loads its default payment method.
    override fun onUserLoggedIn(account: AccountModel, isNewUser: Boolean) {
        this.account = account
        view?.setIsLoggedIn(authenticationManager.isLoggedIn())

        if (!account.isPhoneVerified) {
            view?.launchVerifyPhoneNumberActivity(account, isNewUser)
        } else {
            loadDefaultPaymentMethod()
        }
    }

    override fun onToolbarBackClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
    }

    override fun onScanTicketClick() {
        view?.trackButtonClick(Analytics.SCAN_TICKET_BUTTON)
        view?.launchScanTicketActivity()
    }

    // The numbers passed with each click match the indexes used for the same buttons in
    // trackStepImpressions.
    override fun onAddPaymentMethodClick() {
        if (selectedPaymentMethod == null) {
            view?.trackButtonClick(Analytics.ADD_PAYMENT_METHOD_BUTTON, 2)
        } else {
            view?.trackButtonClick(Analytics.PAYMENT_METHOD_BUTTON, 3)
        }


        // Order matters: login is checked first because account is only non-null after login; a
        // logged-in user whose account has not loaded yet triggers a new load instead.
        if (!authenticationManager.isLoggedIn()) {
            view?.launchLoginActivity()
        } else if (account == null) {
            loadAccount()
        } else if (!account!!.isPhoneVerified) {
            view?.launchVerifyPhoneNumberActivity(account!!, false)
        } else {
            view?.launchSelectPaymentActivity(selectedPaymentMethod)
        }
    }

    override fun onTicketScanned(scannedTicket: ScannedTicketModel) {
        this.scannedTicket = scannedTicket
        val location = scannedTicket.ticketPreview.location
        val ticketPreview = scannedTicket.ticketPreview

        val locationName = location.name
        val locationAddress = location.address1
        val ticketId = ticketPreview.onSiteTicketId
        val parkingStart = ZonedDateTime.parse(ticketPreview.ticketStartTime).getFormattedDateAndTimeLegacy()

        // A scanned preview may already carry a coupon; showErrors is false so a ticket without
        // one shows no error, and initialPreview makes showPromoCode receive false.
        addCouponIfValid(scannedTicket.ticketPreview, false, initialPreview = true)

        view?.showScannedTicketDetails(locationName, locationAddress, ticketId, parkingStart)

        // The elvis binds tighter than ==, so a missing view counts as step 0; only the first step
        // is advanced here, leaving a later step untouched.
        if (view?.selectedStepIndex ?: 0 == 0) {
            view?.updateSelectedStepIndex(1)
        }

        // account is only set by loadAccount or a login callback; until one of them has produced
        // an account, the default payment method is loaded when the account arrives instead.
        if (authenticationManager.isLoggedIn() && account?.isPhoneVerified == true) {
            loadDefaultPaymentMethod()
        }
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        updateSelectedPaymentMethod(paymentMethod)
    }

    // When no ticket has been purchased, scannedTicket must be set, since it is dereferenced with
    // !!.
    override fun onEstimateTotalClick() {
        view?.trackButtonClick(Analytics.ESTIMATE_TOTAL_BUTTON, 1)

        if (ticket == null) {
            val location = scannedTicket!!.ticketPreview.location
            val ticketStartTime = scannedTicket!!.ticketPreview.ticketStartTime
            view?.launchEstimateTotalActivity(location, ticketStartTime)
        } else {
            val location = ticket!!.location
            val parkingStart = ticket!!.parkingStart
            view?.launchEstimateTotalActivity(location, parkingStart)
        }
    }

    override fun onAgreeClick() {
        view?.trackButtonClick(Analytics.ROVE_PAYMENT_BUTTON, 5)

        // Prefers the purchased ticket's id and falls back to the scanned preview's on-site id.
        val id = ticket?.id?.toString() ?: scannedTicket?.ticketPreview?.onSiteTicketId.toString()
        val properties = hashMapOf(
            Analytics.TICKET_ID to id,
            Analytics.FRICTION_FREE_TYPE to Analytics.SPG
        )
        view?.trackEvent(
            UUID.randomUUID().toString(),
            "Purchase",
            "ScanPayGo",
            "FrictionFreeFlow",
            Analytics.TICKET_CREATED_EVENT,
            "AnalyticsEvent",
            properties = properties
        )
        // selectedPaymentMethod must be non-null here; only a saved method triggers the purchase,
        // and its id is passed as the saved payment token.
        if (selectedPaymentMethod!!.isSavedPaymentMethod) {
            purchaseTicket(selectedPaymentMethod!!.id)
        }
    }

    override fun onNeedHelpClick() {
        view?.trackButtonClick(Analytics.NEED_HELP_BUTTON, 6)
        view?.showContactUsDialog()
    }

    override fun onEnterPromoCodeClick() {
        // Requires a scanned ticket, which is handed to the promo code screen.
        view?.navigateToPromoCodeScreen(scannedTicket!!)
    }

    // A code entered on the promo screen is re-validated by requesting a fresh preview with it.
    override fun onPromoCodeAddedToTicketPreview(promoCode: String) {
        loadPreviewWithPromoCode(promoCode)
    }

    override fun onApplyPromoCodeClick(promoCode: String) {
        view?.trackButtonClick(Analytics.PROMO_CODE_BUTTON, 4)

        view?.closeKeyboard()
        // A blank code such as "   " is rejected locally without a network request.
        if (promoCode.isBlank()) {
            view?.showPromoCodeError()
        } else {
            loadPreviewWithPromoCode(promoCode)
        }
    }

    // Runs after the purchase success dialog has appeared and switches the UI to the gate step's
    // layout.
    override fun onSuccessDialogAnimatedIn() {
        view?.updateSelectedStepIndex(3)
        view?.updatePaymentMethod(false)
        view?.showNeedHelp()
    }

    // These four checks split state the same way start does; ticket != null overrides everything,
    // so at most one of them is true.
    private fun isScanTicketStep(): Boolean {
        return scannedTicket == null && ticket == null
    }

    private fun isPaymentStep(): Boolean {
        return scannedTicket != null && selectedPaymentMethod == null && ticket == null
    }

    private fun isAgreeToPayStep(): Boolean {
        return scannedTicket != null && selectedPaymentMethod != null && ticket == null
    }

    private fun isInsertTicketAtGateStep(): Boolean {
        return ticket != null
    }

    // Records unique impressions for the buttons visible in the current step, for example
    // EstimateTotal (1) and NeedHelp (6) at the gate step.
    private fun trackStepImpressions() {
        if (isScanTicketStep()) {
            view?.trackUniqueButtonImpression(Analytics.SCAN_TICKET_BUTTON)

        } else if (isPaymentStep()) {
            view?.trackUniqueButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, 1)
            view?.trackUniqueButtonImpression(Analytics.ADD_PAYMENT_METHOD_BUTTON, 2)

        } else if (isAgreeToPayStep()) {
            view?.trackUniqueButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, 1)
            view?.trackUniqueButtonImpression(Analytics.PAYMENT_METHOD_BUTTON, 3)
            view?.trackUniqueButtonImpression(Analytics.PROMO_CODE_BUTTON, 4)
            view?.trackUniqueButtonImpression(Analytics.ROVE_PAYMENT_BUTTON, 5)
        } else if (isInsertTicketAtGateStep()) {
            view?.trackUniqueButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, 1)
            view?.trackUniqueButtonImpression(Analytics.NEED_HELP_BUTTON, 6)
        }
    }

    // On success the account is stored, and the default payment method is loaded only when the
    // user is still on the payment step and the phone is verified.
    private fun loadAccount() {
        userRepository.loadUserAccountFlow(false)
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is RequestState.Success) {
                    this@SpgPresenter.account = state.data
                    if (isPaymentStep() && state.data.isPhoneVerified) loadDefaultPaymentMethod()
                } else if (state is RequestState.Error) {
                }
            }
            .addTo(compositeDisposable)
    }

    // An emitted method equal to the current selection is skipped; any other one goes through
    // updateSelectedPaymentMethod, which can advance step 1 to 2.
    private fun loadDefaultPaymentMethod() {
        paymentMethodsRepository.loadDefaultPaymentMethodFlow()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is RequestState.Success && state.data != selectedPaymentMethod) {
                    updateSelectedPaymentMethod(state.data)
                }
            }
            .addTo(compositeDisposable)
    }

    // Searches the full list for the method whose id matches the purchased ticket's; each match
    // updates the shown method and re-tracks step impressions.
    private fun loadPaymentDetails(paymentId: String) {
        paymentMethodsRepository.loadPaymentMethodsFlow()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is RequestState.Success) {
                    for (paymentModel in state.data) {
                        if (paymentModel.id == paymentId) {
                            updateSelectedPaymentMethod(paymentModel)
                            trackStepImpressions()
                        }
                    }

                } else if (state is RequestState.Error) {
                }
            }
            .addTo(compositeDisposable)
    }


    // Requires a scanned ticket; the code, the encoded ticket and its type are sent together with
    // the current login state.
    private fun loadPreviewWithPromoCode(promoCode: String) {
        ticketsRepository.getSpgTicketPreviewFlow(
            scannedTicket!!.encodedTicket,
            scannedTicket!!.ticketType,
            authenticationManager.isLoggedIn(),
            promoCode
        )
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Loading -> {
                        // The spinner is shown while the preview request is in flight.
                        view?.showApplyPromoCodeLoading()
                    }

                    is RequestState.Success -> {
                        // The new preview still has to pass the coupon checks; showErrors is true
                        // so a rejected code reports an error.
                        addCouponIfValid(state.data, true, false)
                    }

                    is RequestState.Error -> {
                        // A failed request is reported the same way as an invalid coupon.
                        view?.trackContentImpression(Analytics.INVALID_PROMO_CODE_CONTENT, 0)
                        view?.showPromoCodeError()
                        view?.hideApplyPromoCodeLoading()
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    // Keeps the preview's coupon when it is valid; otherwise reports the invalid code if asked to.
    private fun addCouponIfValid(
        data: SpgTicketPreview,
        showErrors: Boolean = false,
        initialPreview: Boolean = false,
    ) {
        // Example: a preview with couponCode "SAVE" and no coupon warning stores "SAVE" and swaps
        // in that preview; an empty code or a coupon warning takes the error branch, and only when
        // showErrors is true.
        val couponCode = data.couponCode
        if (!data.warnings.hasCouponError() && !couponCode.isNullOrBlank()) {
            promoCode = couponCode
            // copy replaces only ticketPreview, so the encoded ticket and type sent on purchase
            // stay the same while later screens see the discounted preview.
            scannedTicket = scannedTicket!!.copy(ticketPreview = data)
            view?.showPromoCode(couponCode, !initialPreview)
        } else if (showErrors) {
            view?.trackContentImpression(Analytics.INVALID_PROMO_CODE_CONTENT, 0)
            view?.showPromoCodeError()
            view?.hideApplyPromoCodeLoading()
        }
    }

    // Does nothing when no ticket has been scanned; the promo code sent is the last one accepted
    // by addCouponIfValid, or null.
    private fun purchaseTicket(savedPaymentToken: String?) {
        scannedTicket?.let {
            ticketsRepository.purchaseSpgTicket(
                it.encodedTicket,
                it.ticketType,
                promoCode, savedPaymentToken, null
            )
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is RequestState.Loading -> {
                            view?.showAgreeLoading()
                        }

                        is RequestState.Success -> {
                            // Storing the ticket first makes the step checks resolve to the gate
                            // step, so the trackStepImpressions call below records the gate
                            // buttons.
                            ticket = state.data
                            view?.closeKeyboard()
                            val eventId = UUID.randomUUID().toString()
                            view?.showSuccessDialog(eventId, "Success", "Scan")
                            trackStepImpressions()
                        }

                        is RequestState.Error -> {
                            // The loading state is cleared before error handling so the agree
                            // button is usable again.
                            view?.hideAgreeLoading()
                            handleError(state.throwable)
                            // Error properties are sent only when the API returned an error body;
                            // its uuid and code are each added only when present.
                            if (state.apiError != null) {
                                val properties = HashMap<String, String>()
                                state.apiError?.uuid?.let { uuid ->
                                    properties[Analytics.ERROR_ID_PROPERTY] = uuid
                                }
                                state.apiError?.code?.let { code ->
                                    properties[Analytics.ERROR_NAME_PROPERTY] = code
                                }
                                view?.trackContentImpression(
                                    Analytics.SPG_ERROR_CONTENT,
                                    0,
                                    properties
                                )
                            }
                        }
                    }
                }
                .addTo(compositeDisposable)
        }
    }

    // Requires the ticket's on-site id and payment method id to be non-null; the method id is
    // resolved through the full payment list to show the card used.
    private fun updateTicketData() {
        ticket?.let { ticket ->
            val locationName = ticket.location.name
            val locationAddress = ticket.location.address1
            val ticketId = ticket.onSiteTicketId
            val parkingStart = ZonedDateTime.parse(ticket.parkingStart).getFormattedDateAndTimeLegacy()
            view?.showScannedTicketDetails(locationName, locationAddress, ticketId!!, parkingStart)

            loadPaymentDetails(ticket.paymentMethodId!!)
        }
    }

    // Only step 1 advances to 2; at step 0 the scan has not happened yet, and at steps 2 and 3 the
    // index is left as it is.
    private fun updateSelectedPaymentMethod(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        view?.showPaymentMethod(paymentMethod)
        if (view?.selectedStepIndex ?: 0 == 1) {
            view?.updateSelectedStepIndex(2)
        }
    }

    // Names of buttons, content, events and property keys sent with the tracking calls in this
    // presenter.
    object Analytics {
        const val SPG = "SPG"
        const val FRICTION_FREE_TYPE = "FrictionFreeType"

        const val BACK_BUTTON = "Close"
        const val SCAN_TICKET_BUTTON = "ScanYourTicket"
        const val ADD_PAYMENT_METHOD_BUTTON = "AddPaymentMethod"
        const val ESTIMATE_TOTAL_BUTTON = "EstimateTotal"
        const val PAYMENT_METHOD_BUTTON = "PaymentMethod"
        const val NEED_HELP_BUTTON = "NeedHelp"
        const val PROMO_CODE_BUTTON = "PromoCode"
        const val ROVE_PAYMENT_BUTTON = "RovePayment"

        const val TICKET_ID = "TicketId"
        const val ERROR_ID_PROPERTY = "ErrorId"
        const val ERROR_NAME_PROPERTY = "ErrorName"
        const val TICKET_ID_PROPERTY = "ticketId"

        const val SPG_ERROR_CONTENT = "LocationInactive"
        const val INVALID_PROMO_CODE_CONTENT = "InvalidPromoCode"
        const val TICKET_CREATED_EVENT = "TicketCreated"

    }
}
