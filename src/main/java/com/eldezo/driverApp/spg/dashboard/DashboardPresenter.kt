/*
 * Drives a four-step pay-for-parking dashboard: scan a ticket (step 0), choose a payment method
 * (1), agree to pay (2) and insert the ticket at the gate (3). The presenter keeps the flow's
 * state in nullable fields and works out the current step from which of them are set. Repository
 * calls run on the io scheduler and deliver RequestState values on the main thread, where they
 * write back into those fields and update the view. A successful purchase stores a TicketModel,
 * which moves the screen to the gate step. init must run before start so an already bought ticket
 * opens directly on step 3.
 */
package com.eldezo.driverApp.spg.dashboard

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.spg.model.ScannedTicketModel
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.extensions.models.createGooglePayPaymentMethodModel
import com.eldezo.driverApp.utils.extensions.models.hasCouponError
import com.eldezo.driverApp.utils.extensions.models.isSavedPaymentMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class DashboardPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val defaultPaymentManager: DefaultPaymentManager,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val ticketsRepository: TicketsRepository,
    private val analyticsManager: AnalyticsManager
) : PagePresenter<DashboardContract.View>(), DashboardContract.Presenter {

    /**
     * Filled by loadAccount, login or phone verification; onAddPaymentMethodClick does nothing
     * while it is still null.
     */
    private var account: AccountModel? = null
    private var promoCode: String? = null
    /**
     * Holds the scan result; after a promo code is accepted it is replaced by a copy carrying the
     * repriced preview.
     */
    private var scannedTicket: ScannedTicketModel? = null
    private var selectedPaymentMethod: PaymentMethodModel? = null
    /**
     * Set by init or by a successful purchase; once non-null the gate step wins over every other
     * step check.
     */
    private var ticket: TicketModel? = null

    override fun init(ticket: TicketModel?) {
        this.ticket = ticket
    }

    /**
     * The account load is asynchronous, so the step chosen below never waits for it. The branch
     * order matches the step predicates: a ticket means step 3; a scan with a method means step 2;
     * a scan alone means step 1; nothing means step 0.
     */
    override fun start() {
        if (authenticationManager.isLoggedIn()) {
            loadAccount()
        }

        if (ticket != null) {
            view?.showNeedHelp()
            view?.updatePaymentMethod(false)
            view?.updateSelectedStepIndex(3)

            // Fills the ticket details and starts the lookup of the payment method it was bought
            // with.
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

    /**
     * Reports the back button and then the buttons of whichever step the current state describes.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        view?.trackButtonImpression(Analytics.BACK_BUTTON)

        trackStepImpressions()
    }

    override fun onToolbarBackClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
    }

    override fun onScanTicketClick() {
        view?.trackButtonClick(Analytics.SCAN_TICKET_BUTTON)

        view?.launchScanTicketActivity()
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        updateSelectedPaymentMethod(paymentMethod)
    }

    /**
     * The integer sent with the click depends on the state: 2 when no method is chosen yet (add),
     * 3 when one exists (change). The screens then open in order: login, then phone verification,
     * then payment selection.
     */
    override fun onAddPaymentMethodClick() {
        if (selectedPaymentMethod == null) {
            view?.trackButtonClick(Analytics.ADD_PAYMENT_METHOD_BUTTON, 2)
        } else {
            view?.trackButtonClick(Analytics.PAYMENT_METHOD_BUTTON, 3)
        }

        if (!authenticationManager.isLoggedIn()) {
            view?.launchLoginActivity()
        } else {
            // If the account has not loaded yet, the tap is silently ignored.
            val account = this.account ?: return
            if (!account.isPhoneVerified) {
                view?.launchVerifyPhoneNumberActivity(account, false)
            } else {
                view?.launchSelectPaymentActivity(selectedPaymentMethod)
            }
        }
    }

    /**
     * ZonedDateTime.parse uses the ISO offset date-time format and throws DateTimeParseException
     * on any other text. The step only moves from 0 to 1, so a rescan while on step 2 keeps step
     * 2.
     */
    override fun onTicketScanned(scannedTicket: ScannedTicketModel) {
        this.scannedTicket = scannedTicket

        val location = scannedTicket.ticketPreview.embedded.location
        val ticketPreview = scannedTicket.ticketPreview
        val locationName = location.name
        val address = location.address1
        val loadTicketId = ticketPreview.onSiteTicketId
        val startTime = ZonedDateTime.parse(ticketPreview.ticketStartTime)
        val startFormattedTime = startTime.getFormattedDateAndTime()
        view?.showScannedTicketDetails(locationName, address, loadTicketId, startFormattedTime)

        // A missing view counts as step 0.
        if ((view?.getSelectedStepIndex() ?: 0) == 0) {
            view?.updateSelectedStepIndex(1)
        }

        // A default method is only preselected for a logged-in user whose account is known and
        // phone verified.
        if (authenticationManager.isLoggedIn() && account?.isPhoneVerified == true) {
            loadDefaultPaymentMethod()
        }
    }

    /**
     * Prefers the purchased ticket's location and parkingStart; otherwise scannedTicket must be
     * set, because it is read without a null check.
     */
    override fun onEstimateTotalClick() {
        view?.trackButtonClick(Analytics.ESTIMATE_TOTAL_BUTTON, 1)

        val ticket = ticket

        if (ticket == null) {
            val locationPreview = scannedTicket!!.ticketPreview.embedded.location
            val startTime = scannedTicket!!.ticketPreview.ticketStartTime
            view?.launchEstimateTotalActivity(locationPreview, startTime)
        } else {
            val locationPreview = ticket.embedded.location
            val startTime = ticket.parkingStart
            view?.launchEstimateTotalActivity(locationPreview, startTime)
        }
    }

    /**
     * A verified user gets a default method preselected but is not sent to the selection screen;
     * an unverified user goes to verification, with isNewUser passed through.
     */
    override fun onUserLoggedIn(account: AccountModel, isNewUser: Boolean) {
        this.account = account

        if (!account.isPhoneVerified) {
            view?.launchVerifyPhoneNumberActivity(account, isNewUser)
        } else {
            loadDefaultPaymentMethod()
        }
    }

    /**
     * Verification is only reached from the add-payment or login paths, so the selection screen
     * opens straight away with the current choice.
     */
    override fun onUserPhoneVerified(account: AccountModel) {
        this.account = account

        view?.launchSelectPaymentActivity(selectedPaymentMethod)
    }

    override fun onEnterPromoCodeClick() {
        view?.showPromoCodeInput()
    }

    /**
     * A blank code, whether empty or only whitespace, shows the error without any network request.
     */
    override fun onApplyPromoCodeClick(promoCode: String) {
        view?.trackButtonClick(Analytics.PROMO_CODE_BUTTON, 4)

        view?.closeKeyboard()

        if (promoCode.isBlank()) {
            view?.showPromoCodeError()
        } else {
            loadPreviewWithPromoCode(promoCode)
        }
    }

    /**
     * Requires a selected method. Only saved methods start a purchase, passing their id as the
     * saved-payment token and no nonce; any other method, such as the Google Pay model, does
     * nothing here.
     */
    override fun onAgreeClick() {
        view?.trackButtonClick(Analytics.APPROVE_PAYMENT_BUTTON, 5)

        selectedPaymentMethod!!.run {
            when {
                isSavedPaymentMethod() -> {
                    purchaseTicket(id, null)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Runs after the success dialog animates in and switches to the gate step, matching the ticket
     * branch of start.
     */
    override fun onSuccessDialogAnimatedIn() {
        view?.updateSelectedStepIndex(3)
        view?.updatePaymentMethod(false)
        view?.showNeedHelp()
    }

    override fun onNeedHelpClick() {
        view?.trackButtonClick(Analytics.NEED_HELP_BUTTON, 6)

        view?.showContactUsDialog()
    }

    /**
     * Requires the ticket to carry a paymentMethodId; the method itself arrives later through
     * loadPaymentDetails.
     */
    private fun updateTicketData() {
        val ticket = ticket ?: return

        val location = ticket.embedded.location
        val locationName = location.name
        val address = location.address1
        val loadTicketId = ticket.onSiteTicketId
        val startFormattedTime = ZonedDateTime.parse(ticket.parkingStart).getFormattedDateAndTime()

        view?.showScannedTicketDetails(locationName, address, loadTicketId, startFormattedTime)
        loadPaymentDetails(ticket.paymentMethodId!!)
    }

    /**
     * Sends the encoded ticket, its type and the promo code, which stays null unless
     * loadPreviewWithPromoCode accepted one.
     */
    private fun purchaseTicket(savedPaymentToken: String?, nonce: String?) {
        val disposable = ticketsRepository.purchaseTicket(scannedTicket!!.encodedTicket, scannedTicket!!.ticketType, promoCode,
            savedPaymentToken, nonce)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        // Setting ticket makes isInsertTicketAtGateStep true, so the
                        // trackStepImpressions call below reports the gate-step buttons. The step
                        // index itself changes in onSuccessDialogAnimatedIn.
                        ticket = state.data
                        view?.closeKeyboard()

                        // One random id is shared by the dialog and the analytics event so the two
                        // can be matched.
                        val transactionId = UUID.randomUUID().toString()
                        view?.showSuccessDialog(transactionId, "Success", "Scan")
                        analyticsManager.trackEvent(transactionId, "Purchase", "Success",
                            "Scan", Analytics.TICKET_CREATED_EVENT, "AnalyticsEvent",
                            hashMapOf(Analytics.TICKET_ID_PROPERTY to state.data.id.toString()))

                        trackStepImpressions()
                    }
                    is RequestState.Loading -> view?.showAgreeLoading()
                    is RequestState.Error -> {
                        view?.hideAgreeLoading()
                        handleError(state.throwable)

                        // Only non-null uuid and code are added; if both are null, the impression
                        // is sent with an empty map.
                        state.error?.run {
                            val props = hashMapOf<String, String>()
                            uuid?.let { props.put(Analytics.ERROR_ID_PROPERTY, it) }
                            code?.let { props.put(Analytics.ERROR_NAME_PROPERTY, it) }

                            view?.trackContentImpression(Analytics.SPG_ERROR_CONTENT, 0, props)
                        }
                    }
                }
            }
        // Tying the subscription to compositeDisposable lets the presenter dispose it together
        // with its other requests.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Only step 1 advances to 2. At step 3, for example after loadPaymentDetails, the index stays
     * 3 and only the shown method changes.
     */
    private fun updateSelectedPaymentMethod(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod

        view?.showPaymentMethod(paymentMethod)

        if ((view?.getSelectedStepIndex() ?: 0) == 1) {
            view?.updateSelectedStepIndex(2)
        }
    }

    /**
     * A coupon warning in a successful response is handled like a failed request. The code is
     * stored only after the preview accepts it, so a purchase never sends a rejected code.
     */
    private fun loadPreviewWithPromoCode(promoCode: String) {
        val disposable = ticketsRepository.getTicketPreview(scannedTicket!!.encodedTicket, scannedTicket!!.ticketType, promoCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        if (hasCouponError(state.data.warnings)) {
                            view?.trackContentImpression(Analytics.INVALID_PROMO_CODE_CONTENT, 0)
                            view?.showPromoCodeError()
                            view?.hideApplyPromoCodeLoading()
                        } else {
                            this.promoCode = promoCode

                            // The copy keeps the encoded ticket and type, so later estimates and
                            // the purchase use the repriced preview.
                            scannedTicket = scannedTicket!!.copy(ticketPreview = state.data)

                            view?.showPromoCode(promoCode)
                        }
                    }
                    is RequestState.Error -> {
                        view?.trackContentImpression(Analytics.INVALID_PROMO_CODE_CONTENT, 0)
                        view?.showPromoCodeError()
                        view?.hideApplyPromoCodeLoading()
                    }
                    is RequestState.Loading -> view?.showApplyPromoCodeLoading()
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * A Google Pay default is applied at once with a locally built model. A PayPal default selects
     * nothing. Otherwise the stored methods are fetched and the one flagged as default is chosen.
     */
    private fun loadDefaultPaymentMethod() {
        if (defaultPaymentManager.isGooglePayDefault()) {
            updateSelectedPaymentMethod(createGooglePayPaymentMethodModel())
        } else if (!defaultPaymentManager.isPayPalDefault()) {
            paymentMethodsRepository.loadPaymentMethods(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is RequestState.Success -> {
                            // If several methods are flagged default, each is applied in turn and
                            // the last one stays selected. A method equal to the current choice is
                            // skipped, so no redundant view update happens.
                            for (paymentMethod in state.data) {
                                if (paymentMethod.isDefault && paymentMethod != selectedPaymentMethod) {
                                    updateSelectedPaymentMethod(paymentMethod)
                                }
                            }
                        }
                        is RequestState.Error -> {
                            // Do nothing
                        }
                    }
                }
        }
    }

    /**
     * Picks the stored method whose id matches the purchased ticket's. If none matches, no method
     * is shown and no step impressions are sent.
     */
    private fun loadPaymentDetails(paymentId: String) {
        val disposable = paymentMethodsRepository.loadPaymentMethods(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        for (paymentMethod in state.data) {
                            if (paymentMethod.id == paymentId) {
                                updateSelectedPaymentMethod(paymentMethod)
                                trackStepImpressions()
                            }
                        }
                    }
                    is RequestState.Error -> {
                        //todo handle error
                    }
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * On failure account stays null until a login or verification callback supplies one.
     */
    private fun loadAccount() {
        val disposable = userRepository.loadUserAccount(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        account = state.data
                    }
                    is RequestState.Error -> {
                        // Do nothing
                    }
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * Only the first matching step reports. The integer with each button matches the one sent with
     * its click, e.g. 5 for approve payment in both places.
     */
    private fun trackStepImpressions() {
        when {
            isScanTicketStep() -> {
                view?.trackButtonImpression(Analytics.SCAN_TICKET_BUTTON, Analytics.SCAN_TICKET_BUTTON)
            }
            isPaymentStep() -> {
                view?.trackButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, Analytics.ESTIMATE_TOTAL_BUTTON, 1)
                view?.trackButtonImpression(Analytics.ADD_PAYMENT_METHOD_BUTTON, Analytics.ADD_PAYMENT_METHOD_BUTTON, 2)
            }
            isAgreeToPayStep() -> {
                view?.trackButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, Analytics.ESTIMATE_TOTAL_BUTTON, 1)
                view?.trackButtonImpression(Analytics.PAYMENT_METHOD_BUTTON, Analytics.PAYMENT_METHOD_BUTTON, 3)
                view?.trackButtonImpression(Analytics.PROMO_CODE_BUTTON, Analytics.PROMO_CODE_BUTTON, 4)
                view?.trackButtonImpression(Analytics.APPROVE_PAYMENT_BUTTON, Analytics.APPROVE_PAYMENT_BUTTON, 5)
            }
            isInsertTicketAtGateStep() -> {
                view?.trackButtonImpression(Analytics.ESTIMATE_TOTAL_BUTTON, Analytics.ESTIMATE_TOTAL_BUTTON, 1)
                view?.trackButtonImpression(Analytics.NEED_HELP_BUTTON, Analytics.NEED_HELP_BUTTON, 6)
            }
        }
    }

    /**
     * The four predicates never overlap, because ticket is checked in each. Example: scanned
     * ticket and method set, ticket null → only isAgreeToPayStep is true.
     */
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

    /**
     * Each button name is used both for its impression and its click.
     */
    object Analytics {
        const val BACK_BUTTON = "Close"
        const val SCAN_TICKET_BUTTON = "ScanYourTicket"
        const val ESTIMATE_TOTAL_BUTTON = "EstimateTotal"
        const val NEED_HELP_BUTTON = "NeedHelp"
        const val ADD_PAYMENT_METHOD_BUTTON = "AddPaymentMethod"
        const val PAYMENT_METHOD_BUTTON = "PaymentMethod"
        const val PROMO_CODE_BUTTON = "PromoCode"
        const val APPROVE_PAYMENT_BUTTON = "ApprovePayment"
        const val TICKET_CREATED_EVENT = "TicketCreated"
        const val TICKET_ID_PROPERTY = "ticketId"
        const val SPG_ERROR_CONTENT = "LocationInactive"
        const val INVALID_PROMO_CODE_CONTENT = "InvalidPromoCode"
        const val ERROR_ID_PROPERTY = "ErrorId"
        const val ERROR_NAME_PROPERTY = "ErrorName"
    }
}
