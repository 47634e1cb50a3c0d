/*
 * Drives the payment methods screen. start records the mode flags, then loads methods from the
 * repository on an IO thread and handles each RequestState on the main thread. A successful load
 * is copied, has Google Pay and PayPal entries prepended unless the screen is limited to credit
 * cards, is stored in paymentMethods and is pushed to the view. Clicks either return the method in
 * select mode or open an editor that depends on its kind. Add, delete, update and default-change
 * events reload without forcing a refresh. start should run first, since later callbacks read the
 * flags it sets.
 */
package com.eldezo.driverApp.paymentmethods

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.models.createGooglePayPaymentMethodModel
import com.eldezo.driverApp.utils.extensions.models.createPayPalPaymentMethodModel
import com.eldezo.driverApp.utils.extensions.models.isBusinessProfile
import com.eldezo.driverApp.utils.extensions.models.isEnterpriseCard
import com.eldezo.driverApp.utils.extensions.models.isGooglePay
import com.eldezo.driverApp.utils.extensions.models.isPayPal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentMethodsPresenter @Inject constructor(
    private val repository: PaymentMethodsRepository
) : PagePresenter<PaymentMethodsContract.View>(),
    PaymentMethodsContract.Presenter{

    /**
     * When true, no wallet entries are prepended, and an empty result shows the no-cards message.
     */
    var isCreditCardsOnly = false
    /**
     * When true, clicks and newly added methods are returned to the caller instead of opening
     * editors.
     */
    var isSelectMode = false

    var selectedPaymentMethod: PaymentMethodModel? = null

    /**
     * Replaced as a whole on each successful load and never changed in place.
     */
    var paymentMethods: List<PaymentMethodModel> = emptyList()

    override fun start(
        isCreditCardsOnly: Boolean,
        isSelectMode: Boolean,
        selectedPaymentMethod: PaymentMethodModel?
    ) {
        this.isCreditCardsOnly = isCreditCardsOnly
        this.isSelectMode = isSelectMode

        this.selectedPaymentMethod = selectedPaymentMethod

        // The view learns the mode before any data arrives, so the first list it renders is
        // already in the right mode.
        getView()?.updateListMode(isSelectMode, selectedPaymentMethod)

        // Only this first load passes true. Reloads after edits pass false.
        loadPaymentMethods(true)

        // Choosing a default makes no sense while the screen is itself picking a method, so the
        // button is hidden.
        if (isSelectMode){
            getView()?.hideSelectDefaultButton()
        }else{
            getView()?.showSelectDefaultButton()
        }


    }

    override fun sendPageViewAnalytics() {
        getView()?.trackPageView()
        getView()?.trackButtonImpression(
            Analytics.ADD_PAYMENT_BUTTON
        )
    }

    override fun onPaymentMethodVisible(position: Int, paymentMethod: PaymentMethodModel) {
        getView()?.trackButtonImpression(getAnalyticsObjectName(paymentMethod), position)
    }

    override fun onPaymentMethodClick(position: Int, paymentMethod: PaymentMethodModel) {
        getView()?.trackButtonClick(getAnalyticsObjectName(paymentMethod), position)

        if (isSelectMode){
            getView()?.onReturnSelectedPaymentMethodResult(paymentMethod)
        }else{
            // The checks run in order, so a model that matches several predicates takes the first
            // branch. An enterprise card that matches none of the earlier checks opens nothing.
            if (paymentMethod.isGooglePay()){
                getView()?.launchGooglePayActivity()
            } else if (paymentMethod.isPayPal()) {
                getView()?.launchPayPalActivity()
            } else if (paymentMethod.isBusinessProfile()) {
                getView()?.launchBusinessProfileActivity()
            } else if (!paymentMethod.isEnterpriseCard()){
                getView()?.launchEditCreditCardActivity(paymentMethod)
            }
        }
    }

    override fun onPaymentMethodsListScrolled(direction: String) {
        val attributes = hashMapOf<String, String>()
        attributes["direction"] = direction
        // Records a swipe with the scroll direction as its only attribute.
        getView()?.trackEvent("Swipe", Analytics.SELECT_PAYMENT_LIST, "List", attributes)
    }

    override fun onAddButtonClick() {
        getView()?.trackButtonClick(Analytics.ADD_PAYMENT_BUTTON)
        getView()?.launchAddCreditCardActivity()
    }

    override fun onListItemVisible(position: Int, paymentMethod: PaymentMethodModel) {
        // Differs from onPaymentMethodVisible by also passing the method id, so each item's
        // impression can be told apart.
        getView()?.trackButtonImpression(paymentMethod.id, getAnalyticsObjectName(paymentMethod), position)
    }

    override fun onSelectDefaultButtonClick() {
        getView()?.openSelectDefaultPaymentMethodDialog()
    }

    override fun onDefaultPaymentMethodSelected(
        position: Int,
        paymentMethod: PaymentMethodModel
    ) {
        // The list is reloaded only after the save succeeds, so the view reflects the new default.
        // Failures go to handleError and leave the list as it is.
        repository.saveDefaultPaymentMethod(paymentMethod)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        loadPaymentMethods(false)
                    }
                    is RequestState.Error -> { handleError(state.throwable) }
                }
            }.addTo(compositeDisposable)
    }

    override fun onPaymentMethodAdded(paymentMethod: PaymentMethodModel) {
        // In select mode, a new method counts as the user's choice and is returned at once without
        // a reload.
        if(isSelectMode){
            getView()?.onReturnSelectedPaymentMethodResult(paymentMethod)
        }else{
            loadPaymentMethods(false)
        }
    }

    override fun onPaymentMethodDeleted(paymentMethod: PaymentMethodModel) {
        loadPaymentMethods(false)
    }

    override fun onPaymentMethodUpdated(paymentMethod: PaymentMethodModel) {
        loadPaymentMethods(false)
    }

    private fun loadPaymentMethods(forceRefresh: Boolean) {
        repository.loadPaymentMethods(forceRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Success -> {
                        // Builds a new list, so the inserts below do not touch state.data.
                        val paymentMethods = mutableListOf<PaymentMethodModel>()
                        paymentMethods.addAll(state.data)

                        if (!isCreditCardsOnly) {
                            // For example, a repository result of [cardA, cardB] becomes
                            // [GooglePay, PayPal, cardA, cardB].
                            paymentMethods.add(0, createGooglePayPaymentMethodModel())
                            paymentMethods.add(1, createPayPalPaymentMethodModel())
                        }

                        this.paymentMethods = paymentMethods
                        paymentMethodsLoaded()
                    }
                    is RequestState.Error -> {
                        handleError(state.throwable)
                    }
                }
            }.addTo(compositeDisposable)
    }

    private fun paymentMethodsLoaded() {
        getView()?.showPaymentMethods(paymentMethods)

        // Outside credit-cards-only mode the list always holds at least the two wallet entries, so
        // the no-cards message can only appear in that mode.
        if (paymentMethods.isEmpty() && isCreditCardsOnly) {
            getView()?.showNoCardsAdded()
        } else {
            getView()?.hideNoCardsAdded()
        }
    }

    /**
     * Uses the same predicates as the click routing but checks enterprise before business profile.
     * Other cards fall back to their cardType, or to an empty string when it is null.
     */
    private fun getAnalyticsObjectName(paymentMethod: PaymentMethodModel): String {
        return if (paymentMethod.isGooglePay()){
            Analytics.GOOGLE_PAY_BUTTON
        } else if (paymentMethod.isPayPal()) {
            Analytics.PAYPAL_BUTTON
        } else if (paymentMethod.isEnterpriseCard()) {
            Analytics.ENTERPRISE_BUTTON
        } else if (paymentMethod.isBusinessProfile()) {
            Analytics.BUSINESS_PROFILE_BUTTON
        }else {
            paymentMethod.cardType ?: ""
        }
    }

    /**
     * Object names passed to the view's tracking calls.
     */
    object Analytics {
        const val ADD_PAYMENT_BUTTON = "AddPaymentMethod"
        const val GOOGLE_PAY_BUTTON = "GooglePay"
        const val PAYPAL_BUTTON = "PayPal"
        const val ENTERPRISE_BUTTON = "Enterprise"
        const val BUSINESS_PROFILE_BUTTON = "BusinessProfile"
        const val SELECT_PAYMENT_LIST = "SelectPayment"
    }

}
