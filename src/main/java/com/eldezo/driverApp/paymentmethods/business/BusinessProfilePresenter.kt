/*
 * Runs a screen where the user attaches an email and a card as a business profile payment method,
 * and links or unlinks two expense services. start loads the authorized services and the saved
 * profile. Each repository stream runs on the io scheduler, is observed on the main thread and is
 * added to compositeDisposable. The screen depends on three pieces of shared state: paymentMethod
 * holds the profile saved on the server, token with cardType and lastFour holds a newly tokenized
 * card that is not yet saved, and authorizedServices holds the linked services.
 * updateBusinessProfileUi reads paymentMethod and token to choose which controls are visible. A
 * save creates a profile when a token is pending and otherwise updates the saved one.
 */
package com.eldezo.driverApp.paymentmethods.business

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.repository.AuthorizedServicesRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.isEmailValid
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.isConcur
import com.eldezo.driverApp.utils.extensions.models.isExpensify
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BusinessProfilePresenter @Inject constructor(
        private val toggleManager: ToggleManager,
        private val paymentMethodsRepository: PaymentMethodsRepository,
        private val authorizedServicesRepository: AuthorizedServicesRepository)
    : PagePresenter<BusinessProfileContract.View>(), BusinessProfileContract.Presenter {

    /**
     * Saved business profile as last returned by the server; null means none is known. Its id is
     * dereferenced with !! by delete, update and the profile display, so those paths rely on the
     * UI exposing them only while this is set.
     */
    private var paymentMethod: PaymentMethodModel? = null

    /**
     * Set only by onCardAddedResult and cleared by clearTokenizedCard after a successful load or
     * save. While it is non-null, a save goes to createBusinessProfile instead of
     * updateBusinessProfile.
     */
    private var token: String? = null

    /**
     * Replaced on each successful loadAuthorizedServices. It stays empty until then, so analytics
     * sent before the first load report link impressions for both services.
     */
    private var authorizedServices = mutableListOf<AuthorizedServiceModel>()

    /**
     * Display values that pair with token; they are reset to empty strings whenever the pending
     * card is cleared.
     */
    private var cardType: String = ""

    private var lastFour: String = ""

    override fun start() {
        // Renders from whatever state is already held, which is the no-card state on a fresh
        // presenter, before the network loads below complete.
        updateBusinessProfileUi()
        if (toggleManager.isBusinessProfileEnabled) {
            view?.showAutoExpenseLinks()
        } else {
            view?.hideAutoExpenseLinks()
        }

        loadAuthorizedServices()
        loadBusinessProfile()
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.EMAIL)
        view?.trackButtonImpression(Analytics.BUSINESS_PAYMENT_BUTTON)
        view?.trackButtonImpression(Analytics.SAVE_BUTTON)

        // The service is found by the isExpensify check: a match records the unlink impression,
        // and no match falls through the elvis to the link impression. If view is null, both sides
        // are no-ops.
        authorizedServices.firstOrNull { it.isExpensify() }
                ?.let { view?.trackButtonImpression(Analytics.EXPENSIFY_UNLINK_BUTTON) }
                ?: view?.trackButtonImpression(Analytics.EXPENSIFY_LINK_BUTTON)

        authorizedServices.firstOrNull { it.isConcur() }
                ?.let { view?.trackButtonImpression(Analytics.CONCUR_UNLINK_BUTTON) }
                ?: view?.trackButtonImpression(Analytics.CONCUR_LINK_BUTTON)
    }

    override fun onEmailInputClick() {
        view?.trackInputClick(Analytics.EMAIL)
    }

    override fun onAddCardClick(email: String) {
        view?.trackButtonClick(Analytics.BUSINESS_PAYMENT_BUTTON)
        // Clearing first means a previous invalid-email error disappears once the email passes
        // validation.
        view?.clearErrors()

        if (!isEmailValid(email)) {
            view?.showInvalidEmailError()
        } else {
            view?.launchAddCreditCardActivity(email)
        }
    }

    override fun onConcurLinkClick() {
        view?.trackButtonClick(Analytics.CONCUR_LINK_BUTTON)
        view?.launchConcurAuthenticationActivity()
    }

    override fun onConcurUnlinkClick() {
        view?.trackButtonClick(Analytics.CONCUR_UNLINK_BUTTON)
        view?.showConcurLoading()
        // Unlike the other service calls, this stream is handled as a plain success or error
        // callback, so the loading indicator is shown by hand just above. The response value is
        // not used; success only swaps the button back to link.
        authorizedServicesRepository
                .unlinkConcur()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view?.hideConcurLoading()
                    view?.showConcurSuccessMessage(false)
                    view?.showConcurLinkButton()
                }, { error ->
                    view?.hideConcurLoading()
                    handleError(error)
                })
                .addTo(compositeDisposable)
    }

    override fun onExpensifyLinkClick() {
        view?.trackButtonClick(Analytics.EXPENSIFY_LINK_BUTTON)
        // This stream emits RequestState values, so Loading, Success and Error all arrive through
        // the same callback. An Error hides the spinner before handing the throwable to
        // handleError.
        authorizedServicesRepository
                .linkExpensify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    when (response) {
                        is RequestState.Loading -> view?.showExpensifyLoading()
                        is RequestState.Success -> {
                            view?.hideExpensifyLoading()
                            view?.showExpensifySuccessMessage(true)
                            view?.showExpensifyUnlinkButton()
                        }
                        is RequestState.Error -> {
                            view?.hideExpensifyLoading()
                            handleError(response.throwable)
                        }
                    }
                }
                .addTo(compositeDisposable)
    }


    override fun onExpensifyUnlinkClick() {
        view?.trackButtonClick(Analytics.EXPENSIFY_UNLINK_BUTTON)
        // Mirrors onExpensifyLinkClick, but passes false to the success message and restores the
        // link button.
        authorizedServicesRepository
                .unlinkExpensify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    when (response) {
                        is RequestState.Loading -> view?.showExpensifyLoading()
                        is RequestState.Success -> {
                            view?.hideExpensifyLoading()
                            view?.showExpensifySuccessMessage(false)
                            view?.showExpensifyLinkButton()
                        }
                        is RequestState.Error -> {
                            view?.hideExpensifyLoading()
                            handleError(response.throwable)
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    /**
     * Only holds the card locally; nothing is sent until onSaveClick. For example, a token with no
     * saved profile shows the added card and Save, while Delete stays hidden.
     */
    override fun onCardAddedResult(token: String, cardType: String, lastFour: String) {
        this.token = token
        this.cardType = cardType
        this.lastFour = lastFour

        updateBusinessProfileUi()
    }

    override fun onSaveClick(email: String) {
        view?.closeKeyboard()
        view?.clearErrors()

        if (!isEmailValid(email)) {
            view?.showInvalidEmailError()
        } else {
            saveBusinessProfile(email)
        }
    }

    override fun onDeleteClick() {
        view?.closeKeyboard()
        // Deletion happens only after the dialog confirms, through onConfirmDeleteClick.
        view?.showDeleteBusinessProfileConfirmationDialog()
    }

    override fun onConfirmDeleteClick() {
        // paymentMethod must be set here. updateBusinessProfileUi shows Delete only in branches
        // where paymentMethod is non-null.
        paymentMethodsRepository
                .deletePaymentMethod(paymentMethod!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    when (response) {
                        is RequestState.Loading -> view?.showDeleteLoading()
                        is RequestState.Success -> {
                            // Cleared before updateBusinessProfileUi so the UI switches branch.
                            // token is left untouched, so a pending card stays on screen with
                            // Delete hidden.
                            paymentMethod = null

                            view?.hideDeleteLoading()
                            view?.clearEmail()

                            updateBusinessProfileUi()
                            view?.showBusinessProfileDeletedMessage()
                        }
                        is RequestState.Error -> {
                            handleError(response.throwable)
                            view?.hideDeleteLoading()
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    /**
     * Receives the token from the authentication activity launched by onConcurLinkClick and sends
     * it to the repository to link the account.
     */
    override fun onConcurAuthTokenReceived(token: String) {
        authorizedServicesRepository
                .linkConcur(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    when (response) {
                        is RequestState.Loading -> view?.showConcurLoading()
                        is RequestState.Success -> {
                            view?.hideConcurLoading()
                            view?.showConcurSuccessMessage(true)
                            view?.showConcurUnlinkButton()
                        }
                        is RequestState.Error -> {
                            view?.hideConcurLoading()
                            handleError(response.throwable)
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun loadBusinessProfile() {
        // forceUpdate = true asks the repository for fresh data rather than a cached value.
        paymentMethodsRepository
                .loadBusinessProfilePaymentMethod(forceUpdate = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    when (response) {
                        is RequestState.Success -> {
                            // A fresh server profile discards any pending card so that the saved
                            // profile is what gets displayed.
                            clearTokenizedCard()
                            paymentMethod = response.data
                            updateBusinessProfileUi()
                        }
                        is RequestState.Error -> {
                            // A connection failure keeps the previously known profile and only
                            // reports the error. Any other error is treated as having no profile.
                            if (response.throwable.isNetworkConnectionError()) {
                                view?.showNetworkError()
                            } else {
                                paymentMethod = null
                            }

                            updateBusinessProfileUi()
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun saveBusinessProfile(email: String) {
        // A newly tokenized card creates a profile; otherwise the existing one is updated
        val request = token?.let {
            // The existing isDefault flag is carried into the new profile, and false is used when
            // there is none.
            paymentMethodsRepository.createBusinessProfile(
                    email = email,
                    token = it,
                    isDefault = paymentMethod?.isDefault ?: false)
        } ?: paymentMethodsRepository.updateBusinessProfile(paymentMethod!!.id, email)

        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->

                    when (response) {
                        is RequestState.Loading -> view?.showSaveLoading()
                        is RequestState.Success -> {
                            // Captured before paymentMethod is overwritten. Replacing an existing
                            // profile with a new card goes through create, yet it still shows the
                            // updated message because paymentMethod was non-null.
                            val wasProfileSaved = paymentMethod == null

                            // Clearing the token before the UI refresh makes
                            // updateBusinessProfileUi take the saved-profile branch using
                            // response.data.
                            clearTokenizedCard()
                            paymentMethod = response.data

                            view?.hideSaveLoading()
                            updateBusinessProfileUi()

                            if (wasProfileSaved) {
                                view?.showBusinessProfileSavedMessage()
                            } else {
                                view?.showBusinessProfileUpdatedMessage()
                            }
                        }
                        is RequestState.Error -> {
                            handleError(response.throwable)
                            view?.hideSaveLoading()
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun loadAuthorizedServices() {
        authorizedServicesRepository
                .loadAuthorizedServices(forceUpdate = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    if (response is RequestState.Success) {
                        // The list is cleared before refilling, so repeated loads do not
                        // accumulate duplicate entries.
                        authorizedServices.clear()
                        authorizedServices.addAll(response.data)

                        // Both spinners are hidden after any finished load, including one a link
                        // or unlink started earlier.
                        view?.hideConcurLoading()
                        view?.hideExpensifyLoading()

                        // Each button shows unlink when a matching service is present and link
                        // otherwise, using the same elvis fallthrough as the analytics code.
                        response.data
                                .firstOrNull { it.isExpensify() }
                                ?.let { view?.showExpensifyUnlinkButton() }
                                ?: view?.showExpensifyLinkButton()

                        response.data
                                .firstOrNull { it.isConcur() }
                                ?.let { view?.showConcurUnlinkButton() }
                                ?: view?.showConcurLinkButton()
                    } else if (response is RequestState.Error) {
                        // Buttons keep their current state on failure; only the spinners are
                        // cleared.
                        view?.hideConcurLoading()
                        view?.hideExpensifyLoading()
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun updateBusinessProfileUi() {
        // There are three states. With nothing saved and nothing pending, no card is shown. A
        // pending card wins over a saved profile. Otherwise the saved profile is displayed.
        if (paymentMethod == null && token == null) {
            view?.hideDeleteButton()
            view?.showNoCreditCard()
            view?.hideSaveButton()
        } else if (token != null) {
            view?.showAddedCreditCard(cardType, lastFour)
            view?.showSaveButton()

            if (paymentMethod != null) {
                view?.showDeleteButton()
            } else {
                view?.hideDeleteButton()
            }
        } else {
            // This branch requires paymentMethod to be non-null with embedded and cardType and
            // lastFour set, plus at least one business profile. The email shown comes from the
            // first entry.
            view?.showDeleteButton()
            view?.showBusinessProfile(
                    email = paymentMethod!!.embedded!!.businessProfiles[0].email,
                    cardType = paymentMethod!!.cardType!!,
                    lastFour = paymentMethod!!.lastFour!!)
            view?.showSaveButton()
        }
    }

    private fun clearTokenizedCard() {
        // Resets the pending card so that token == null again routes saves to update and display
        // to the saved profile.
        token = null
        cardType = ""
        lastFour = ""
    }

    /**
     * Element names passed to the view's tracking methods for page, impression and click events.
     */
    object Analytics {
        const val EMAIL = "BusinessEmail"

        const val BUSINESS_PAYMENT_BUTTON = "BusinesPaymentMethod"

        const val SAVE_BUTTON = "Save"

        const val EXPENSIFY_LINK_BUTTON = "ExpensifyLink"

        const val EXPENSIFY_UNLINK_BUTTON = "ExpensifyUnlink"

        const val CONCUR_LINK_BUTTON = "ConcurLink"

        const val CONCUR_UNLINK_BUTTON = "ConcurUnlink"
    }
}
