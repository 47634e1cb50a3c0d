/*
 * Declares the two sides of the More screen's MVP pair. The View exposes header, card, dialog and
 * navigation actions. The Presenter receives screen start, click and Google sign-in callbacks and
 * decides which View calls to make. MorePresenter implements Presenter and drives View through
 * these methods.
 */
package com.eldezo.driverApp.home.more

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.home.ui.HeaderSignInSignUp
import com.eldezo.driverApp.network.model.ticket.TicketModel

class MoreContract {
    interface View : BaseView {
        fun hideLoginHeader()

        fun showSignInSignUpHeader(state: HeaderSignInSignUp.State)

        fun showGoogleSignInLoading()

        fun hideGoogleSignInLoading()

        fun launchLoginActivity(isSignUp: Boolean)

        fun launchSelectGoogleAccountActivity()

        fun showRateAppCard()

        fun hideRateAppCard()

        fun openPlayStorePage()

        fun showReferFriendsCard()

        fun hideReferFriendsCard()

        fun launchReferAFriendActivity()

        fun hideScanTicketCard()

        fun showSpgDialog()

        fun showScanTicketCard()

        /**
         * Takes no ticket for a fresh scan flow, and takes a failed ticket when the presenter
         * routes an update-payment click here.
         */
        fun launchSpgActivity(ticketModel: TicketModel? = null)

        fun showContactSupportDialog()

        /**
         * MorePresenter passes the authentication manager's user id here.
         */
        fun showEmailAction(userId: String? = null)

        fun launchHelpActivity()

        fun navigateToSearchLocation()

        fun showFailedPaymentDialog(failedTicket: TicketModel)
    }

    interface Presenter : BasePresenter<View> {
        fun start()

        fun onReferFriendsClick()

        fun onRateAppClick()

        fun onHelpClick()

        fun onScanTicketClick()

        fun onTextOrCallClick()

        fun onEmailClick()

        fun onSignInClick()

        fun onSignUpClick()

        fun onGoogleSignInClick()

        /**
         * Receives the finished Google sign-in task; the presenter reads the account from it and
         * logs in only if an account is present.
         */
        fun googleSignInResult(completedTask: Task<GoogleSignInAccount>)

        fun onSpgDialogContinueClick()

        fun onSpgDialogBookParkingInsteadClick()

        fun onUpdateSpgPaymentClick(failedTicket: TicketModel)
    }
}
