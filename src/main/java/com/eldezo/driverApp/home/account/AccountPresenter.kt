/*
 * Drives the account screen. Start shows or hides the business profile according to the toggle,
 * then shows the signed-in email. Each click records an analytics click, then asks the view to
 * open its screen. Sign-out runs the logout use case and returns to home on the main thread.
 */
package com.eldezo.driverApp.home.account

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.usecase.LogoutUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class AccountPresenter @Inject constructor(
        private val authenticationManager: AuthenticationManager,
        private val toggleManager: ToggleManager,
        private val logoutUseCase: LogoutUseCase
) : PagePresenter<AccountContract.View>(), AccountContract.Presenter {

    /**
     * Impressions and clicks use the same constant for a button, so both are recorded under one
     * name.
     */
    object Analytics {
        const val LOGGED_IN_CONTENT = "SignInInfo"
        const val SIGN_OUT_BUTTON = "SignOut"
        const val MY_PROFILE_BUTTON = "MyProfile"
        const val BUSINESS_PROFILE_BUTTON = "BusinessProfile"
        const val PAYMENT_METHODS_BUTTON = "PaymentMethods"
        const val MY_VEHICLES_BUTTON = "MyVehicles"
    }

    /**
     * Button positions are computed once, when the presenter is built. The business profile takes
     * index 1 when enabled, which pushes the later buttons down by one. For example, with the
     * toggle on, payment methods is 2 and vehicles is 3; with it off, they are 1 and 2.
     */
    private val paymentMethodsButtonIndex = if (toggleManager.isBusinessProfileEnabled) 2 else 1
    private val vehiclesButtonIndex = if (toggleManager.isBusinessProfileEnabled) 3 else 2

    override fun start() {
        if (toggleManager.isBusinessProfileEnabled) {
            view?.showBusinessProfile()
        } else {
            view?.hideBusinessProfile()
        }
        // The email is read from the authentication manager on every call; refreshUserEmail
        // repeats just this step.
        view?.updateUserEmail(authenticationManager.userEmail)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackImpression(Analytics.LOGGED_IN_CONTENT, "Content")
        view?.trackButtonImpression(Analytics.SIGN_OUT_BUTTON)
        view?.trackButtonImpression(Analytics.MY_PROFILE_BUTTON)
        if (toggleManager.isBusinessProfileEnabled) {
            // This index is fixed at 1 because the button is tracked only when the toggle is on.
            view?.trackButtonImpression(Analytics.BUSINESS_PROFILE_BUTTON, 1)
        }
        // These indexes match the ones the click handlers below use, so impressions and clicks
        // line up.
        view?.trackButtonImpression(Analytics.PAYMENT_METHODS_BUTTON, paymentMethodsButtonIndex)
        view?.trackButtonImpression(Analytics.MY_VEHICLES_BUTTON, vehiclesButtonIndex)
    }

    override fun onSignOutClick() {
        view?.trackButtonClick(Analytics.SIGN_OUT_BUTTON)
        // The view is read again inside the callback, so navigation happens only if a view is
        // attached when logout completes. The subscription is added to compositeDisposable with
        // the presenter's other subscriptions.
        logoutUseCase.logOut()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view?.navigateToHomeScreen()
                }
                .addTo(compositeDisposable)
    }

    override fun onMyProfileClick() {
        view?.trackButtonClick(Analytics.MY_PROFILE_BUTTON)
        view?.launchMyProfileActivity()
    }

    override fun onBusinessProfileClick() {
        // The index is 1 to match the impression sent in sendPageViewAnalytics.
        view?.trackButtonClick(Analytics.BUSINESS_PROFILE_BUTTON, 1)
        view?.launchBusinessProfileActivity()
    }

    override fun onPaymentMethodsClick() {
        view?.trackButtonClick(Analytics.PAYMENT_METHODS_BUTTON, paymentMethodsButtonIndex)
        view?.launchPaymentMethodsActivity()
    }

    override fun onMyVehiclesClick() {
        view?.trackButtonClick(Analytics.MY_VEHICLES_BUTTON, vehiclesButtonIndex)
        view?.launchMyVehiclesActivity()
    }

    override fun refreshUserEmail() {
        view?.updateUserEmail(authenticationManager.userEmail)
    }
}
