/*
 * Requests a password reset email for the account found earlier and moves on once the request
 * succeeds. start stores the email that onConfirmEmailClick passes to
 * UserRepository.forgotPassword, so start must come first; until then email is empty. The request
 * states drive the view. Loading shows the confirm loader, and Success navigates to the reset-sent
 * screen with the same email. Error hides the loader and goes to handleError.
 */
package com.eldezo.driverApp.login.foundaccount

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.network.utils.RequestState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FoundYourAccountPresenter @Inject constructor(private val repository: UserRepository) : PagePresenter<FoundYourAccountContract.View>(), FoundYourAccountContract.Presenter {

    object Analytics {
        const val CONFIRM_BUTTON = "CreatePassword"
    }

    var email: String = ""

    override fun start(email: String) {
        this.email = email
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.CONFIRM_BUTTON)
    }

    override fun onConfirmEmailClick() {
        view?.trackButtonClick(Analytics.CONFIRM_BUTTON)
        // Runs on the IO scheduler, delivers states on the main thread and adds the subscription
        // to compositeDisposable. Each click starts a new request.
        repository.forgotPassword(email).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
            when (requestState) {
                is RequestState.Loading -> {
                    view?.showConfirmLoader()
                }
                is RequestState.Success -> {
                    view?.navigateToPasswordResetSentFragment(email)
                }
                is RequestState.Error -> {
                    view?.hideConfirmLoader()
                    handleError(requestState.throwable)
                }
            }
        }.addTo(compositeDisposable)
    }
}
