/*
 * Forwards the email and page-view tracking to the bound view; when no view is bound, both calls
 * do nothing.
 */
package com.eldezo.driverApp.login.passwordreset

import com.eldezo.driverApp.core.mvp.PagePresenter
import javax.inject.Inject

class PasswordResetSentPresenter @Inject constructor(
): PagePresenter<PasswordResetSentContract.View>(), PasswordResetSentContract.Presenter {

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
    }

    override fun start(email: String) {
        view?.showEmail(email)
    }
}
