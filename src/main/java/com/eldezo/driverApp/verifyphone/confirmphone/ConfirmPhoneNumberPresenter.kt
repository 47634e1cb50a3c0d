/*
 * Drives the phone confirmation screen. init stores an optional account and a skip flag. start
 * then fills the phone field, loads the account when none was given, and in skip mode sends a
 * verification code without waiting for input. A Next click first saves the typed number on the
 * user and then sends a code, and a successful send navigates to code verification. Every request
 * runs on the io scheduler, reports to the main thread, and is added to compositeDisposable. The
 * request callbacks change the shared account and skipToValidation fields.
 */
package com.eldezo.driverApp.verifyphone.confirmphone

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.ErrorModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ConfirmPhoneNumberPresenter @Inject constructor(private val userRepository: UserRepository) :
    PagePresenter<ConfirmPhoneNumberContract.View>(), ConfirmPhoneNumberContract.Presenter {

    /**
     * Null until init supplies it or loadUserAccount succeeds; replaced by the updated account
     * after a phone number change.
     */
    private var account: AccountModel? = null
    /**
     * True means start sends the code straight away; it is reset after a failed send, so a later
     * Next click navigates with popFragment false.
     */
    private var skipToValidation: Boolean = false

    override fun init(account: AccountModel?, skipToValidation: Boolean) {
        this.account = account
        this.skipToValidation = skipToValidation
    }

    override fun start() {
        view?.updatePhoneNumber(account?.phoneNumber.orEmpty())
        if (account == null) {
            loadUserAccount()
        }
        // If the account is still null here, the let block does nothing and loadUserAccount sends
        // the code once the account arrives.
        if (skipToValidation) {
            view?.showFullPageLoading()
            view?.hideNextButtonLoading()
            account?.let { sendPhoneVerification(it.phoneNumber.orEmpty()) }
        } else {
            view?.hideFullPageLoading()
            view?.hideNextButtonLoading()
        }
        
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackInputImpression(Analytics.MOBILE_NUMBER_INPUT)
        view?.trackButtonImpression(Analytics.TERMS_AND_PRIVACY_BUTTON)
        view?.trackButtonImpression(Analytics.NEXT_BUTTON)
    }

    override fun onToolbarBackButtonClick(): Boolean {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        // Always false, with the click only tracked.
        return false
    }

    override fun onPhoneInputClick() {
        view?.trackInputClick(Analytics.MOBILE_NUMBER_INPUT)
    }

    override fun onPrivacyAndTermsClick() {
        view?.trackButtonClick(Analytics.TERMS_AND_PRIVACY_BUTTON)
        view?.launchPrivacyAndTerms()
    }

    override fun onNextClick(phoneNumber: String) {
        view?.trackButtonClick(Analytics.NEXT_BUTTON)
        view?.clearErrors()
        // Removes every character except digits and dots. For example, "+( )" becomes empty and
        // shows an error, while "+1 555" becomes "1555" and sends the original unstripped text.
        if (phoneNumber.replace("[^\\d.]".toRegex(), "").isBlank()) {
            view?.showInvalidPhoneNumberError()
        } else {
            updatePhoneAndVerifyPhoneNumber(phoneNumber)
        }
    }

    private fun loadUserAccount() {
        userRepository.loadUserAccount(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState: RequestState<AccountModel> ->
                if (requestState is RequestState.Error) {
                    // Errors are shown only while no account is known, so a failed refresh stays
                    // silent once one is held.
                    if (account == null) {
                        if (requestState.throwable.isNetworkConnectionError) {
                            view?.showNetworkError()
                        } else {
                            view?.showDefaultErrorMessage()
                        }
                    }
                } else if (requestState is RequestState.Success) {
                    // Captured before the assignment so that only the load that fills a missing
                    // account triggers the deferred send; a later Success emission will not send
                    // again.
                    val wasMissing = account == null
                    account = requestState.data
                    view?.updatePhoneNumber(account?.phoneNumber.orEmpty())
                    if (skipToValidation && wasMissing) {
                        sendPhoneVerification(account?.phoneNumber.orEmpty())
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun updatePhoneAndVerifyPhoneNumber(phoneNumber: String) {
        userRepository.updateUserPhoneNumber(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState: RequestState<AccountModel> ->
                if (requestState is RequestState.Loading) {
                    // The spinner is not hidden on Success; sendPhoneVerification hides it if
                    // sending fails.
                    view?.showNextButtonLoading()
                } else if (requestState is RequestState.Error) {
                    view?.hideNextButtonLoading()
                    if (requestState.throwable.isNetworkConnectionError) {
                        view?.showNetworkError()
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                } else if (requestState is RequestState.Success) {
                    account = requestState.data
                    // Sends the number as typed, not the phone number on the returned account.
                    sendPhoneVerification(phoneNumber)
                }
            }
            .addTo(compositeDisposable)
    }

    private fun sendPhoneVerification(phoneNumber: String) {
        userRepository.sendPhoneVerification(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState: RequestState<Boolean> ->
                if (requestState is RequestState.Success) {
                    view?.navigateToCodeVerification(phoneNumber, skipToValidation)
                } else if (requestState is RequestState.Error) {
                    // Leaves skip mode after any failure so the user can correct the number and
                    // retry through Next.
                    skipToValidation = false
                    view?.hideFullPageLoading()
                    view?.hideNextButtonLoading()
                    if (requestState.throwable.isNetworkConnectionError) {
                        view?.showNetworkError()
                    } else if (requestState.error != null) {
                        handlePhoneVerificationError(requestState.error!!)
                    } else {
                        view?.showDefaultErrorMessage()
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun handlePhoneVerificationError(error: ErrorModel) {
        // Maps known server error codes to specific messages; any other code gets the default
        // message.
        when (error.code) {
            "phone_verification_not_started" -> {
                view?.showNumberAlreadyLinkedToAccountError()
            }
            "invalid_sms" -> {
                view?.showCouldntSendYourCodeError()
            }
            else -> {
                view?.showDefaultErrorMessage()
            }
        }
    }

    /**
     * Element labels passed to the view's tracking calls.
     */
    object Analytics {
        const val NEXT_BUTTON = "Next"
        const val BACK_BUTTON = "Close"
        const val MOBILE_NUMBER_INPUT = "MobileNumber"
        const val TERMS_AND_PRIVACY_BUTTON = "TermsAndPrivacy"
    }

}
