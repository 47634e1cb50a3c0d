/*
 * Contract between the found-your-account view and presenter: start supplies the email, the
 * confirm click triggers the request, and the view shows a loader and navigates on.
 */
package com.eldezo.driverApp.login.foundaccount

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

class FoundYourAccountContract {

    interface View : BaseView {
        fun navigateToPasswordResetSentFragment(email: String)
        fun showConfirmLoader()
        fun hideConfirmLoader()
    }

    interface Presenter: BasePresenter<View> {
        fun start(email: String)
        fun onConfirmEmailClick()
    }
}
