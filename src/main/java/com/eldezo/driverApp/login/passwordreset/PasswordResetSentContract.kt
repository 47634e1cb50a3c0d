/*
 * Declares the view and presenter pair for the screen confirming a password-reset email, with the
 * address passed to start.
 */
package com.eldezo.driverApp.login.passwordreset

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

class PasswordResetSentContract {
    interface View : BaseView {
        fun showEmail(email: String)
    }

    interface Presenter : BasePresenter<View> {
        fun start(email: String)
    }
}
