/*
 * Drives the verification-code screen: it stores the phone number given to init, shows it on
 * start, and submits the code once the entered text is four characters long. The submit and resend
 * requests are UserRepository streams of RequestState, subscribed on the IO scheduler and observed
 * on the main thread, and each Loading, Error or Success state maps to view updates. Clicks and
 * inputs are also reported with labels from the nested Analytics object.
 */
package com.eldezo.driverApp.verifyphone.verificationcode

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerificationCodePresenter @Inject constructor(
    private val userRepository: UserRepository
) : PagePresenter<VerificationCodeContract.View>(),
    VerificationCodeContract.Presenter {

    /**
     * Start, resend and submit all read this, so init has to run before them to use the caller's
     * number.
     */
    private var phoneNumber: String = ""

    override fun init(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    override fun start() {
        view?.updatePhoneNumber(phoneNumber)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackInputImpression(Analytics.VERIFICATION_CODE_INPUT)
        view?.trackButtonImpression(Analytics.RESEND_CODE_BUTTON)
    }

    override fun onVerificationCodeInputClick() {
        view?.trackInputClick(Analytics.VERIFICATION_CODE_INPUT)
    }

    override fun onResendCodeClick() {
        view?.trackButtonClick(Analytics.RESEND_CODE_BUTTON)
        sendPhoneVerification(phoneNumber)
    }

    /**
     * Only an exact length of four submits: typing 123 does nothing, the fourth digit closes the
     * keyboard and sends 1234, and a fifth character gives length 5, so nothing is sent again.
     */
    override fun onTextChanged(text: String) {
        if (text.length == 4) {// verification code length
            view?.closeKeyboard()
            submitVerificationCode(text)
        }
    }

    override fun onToolbarBackButtonClick(): Boolean {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        // Only records the click and always returns false.
        return false
    }

    object Analytics {
        const val BACK_BUTTON = "Close"
        const val VERIFICATION_CODE_INPUT = "VerifyMobile"
        const val RESEND_CODE_BUTTON = "ResendCode"
    }

    private fun submitVerificationCode(code: String) {
        // Every emitted state is handled on the main thread, and the subscription goes into
        // compositeDisposable with the resend ones.
        userRepository.submitPhoneVerificationCode(phoneNumber, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Loading -> view?.showLoading()
                    is RequestState.Error -> {
                        view?.hideLoading()

                        // Connection failures get the network message and any other error gets the
                        // generic one.
                        if (state.throwable.isNetworkConnectionError()) {
                            view?.showNetworkError()
                        } else {
                            view?.showDefaultErrorMessage()
                        }
                    }
                    is RequestState.Success -> view?.returnPhoneVerifiedResult(state.data)
                }
            }
            .addTo(compositeDisposable)
    }

    private fun sendPhoneVerification(phoneNumber: String) {
        userRepository.sendPhoneVerification(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Loading -> view?.showResendCodeLoading()
                    is RequestState.Success -> {
                        view?.hideResendCodeLoading()
                        // After a successful resend, the resend option is disabled rather than
                        // re-enabled.
                        view?.disableResendCode()
                    }
                    is RequestState.Error -> {
                        view?.hideResendCodeLoading()
                        // Resend failures go to handleError instead of the two-way choice used for
                        // submit.
                        handleError(state.throwable)
                    }
                }
            }
            .addTo(compositeDisposable)
    }
}
