/*
 * Declares the account screen's contract. The presenter receives the start call, the email refresh
 * and the button clicks. It drives the view by updating the email, showing or hiding the business
 * profile, and navigating or launching screens.
 */
package com.eldezo.driverApp.home.account

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

class AccountContract {

    interface View : BaseView {
        fun updateUserEmail(email: String)
        fun navigateToHomeScreen()
        fun launchMyProfileActivity()
        fun launchBusinessProfileActivity()
        fun launchPaymentMethodsActivity()
        fun launchMyVehiclesActivity()
        fun hideBusinessProfile()
        fun showBusinessProfile()
    }

    interface Presenter : BasePresenter<View> {
        fun start()
        fun refreshUserEmail()
        fun onSignOutClick()
        fun onMyProfileClick()
        fun onBusinessProfileClick()
        fun onPaymentMethodsClick()
        fun onMyVehiclesClick()
    }
}
