/*
 * Validates a new password entered after a reset and, when it passes, resets the password and logs
 * in through LoginUseCase. start stores the token and email that resetPassword later sends, so it
 * has to be called before onSaveClick. onSaveClick checks the input, and only a valid pair reaches
 * resetPassword. The request states from resetPassword drive the view's loader, its success
 * callback or the error handling. Every interaction also sends a tracking event named by the
 * Analytics constants.
 */
package com.eldezo.driverApp.login.createpassword

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.isValidPasswordSize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CreateNewPasswordPresenter @Inject constructor(private val loginUseCase: LoginUseCase) : PagePresenter<CreateNewPasswordContract.View>(), CreateNewPasswordContract.Presenter {
    object Analytics {
        const val NEW_PASSWORD_INPUT = "NewPassword"
        const val CONFIRM_PASSWORD_INPUT = "ConfirmPassword"
        const val SAVE_BUTTON = "Save"
    }

    /**
     * Both stay empty until start is called.
     */
    var resetToken: String = ""
    var email: String = ""

    override fun start(resetToken: String, email: String) {
        this.resetToken = resetToken
        this.email = email
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.NEW_PASSWORD_INPUT)
        view?.trackInputImpression(Analytics.CONFIRM_PASSWORD_INPUT, 1)
        view?.trackButtonImpression(Analytics.SAVE_BUTTON)
    }

    override fun onPasswordInputClick() {
        view?.trackInputClick(Analytics.NEW_PASSWORD_INPUT)
    }

    override fun onConfirmPasswordInputClick() {
        view?.trackInputClick(Analytics.CONFIRM_PASSWORD_INPUT, 1)
    }

    /**
     * The checks run in order and stop at the first failure, so at most one error appears. For
     * example, a blank password shows only the empty error even when confirmPassword matches it.
     * clearErrors runs first so that an error from an earlier attempt does not linger.
     */
    override fun onSaveClick(password: String, confirmPassword: String) {
        view?.trackButtonClick(Analytics.SAVE_BUTTON)
        view?.closeKeyboard()
        view?.clearErrors()
        if (password.isBlank()) {
            view?.showEmptyPasswordError()
        } else if (!password.isValidPasswordSize()) {
            view?.showInvalidPasswordError()
        } else if (password != confirmPassword) {
            view?.showConfirmPasswordMismatchError()
        } else {
            resetPassword(password)
        }
    }

    private fun resetPassword(password: String) {
        // The request runs on the IO scheduler, and its states are delivered on the Android main
        // thread, where view updates happen. The subscription is added to the compositeDisposable
        // inherited from PagePresenter.
        loginUseCase.resetPasswordAndLogin(resetToken, email, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    when (requestState) {
                        is RequestState.Loading -> {
                            view?.showSaveLoading()
                        }
                        is RequestState.Success -> {
                            view?.hideSaveLoading()
                            view?.onLoginSuccessful(requestState.data)
                        }
                        is RequestState.Error -> {
                            // Loading is hidden on Error as well as on Success.
                            view?.hideSaveLoading()
                            handleError(requestState.throwable)
                        }
                    }
                }.addTo(compositeDisposable)
    }
}
