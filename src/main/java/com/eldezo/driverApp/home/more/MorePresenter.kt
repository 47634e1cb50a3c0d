/*
 * Drives the More screen: start picks the header and cards from login state and feature toggles,
 * then loads local tickets and bookings in the background. Those loads fill failedTicket and
 * hasTickets, which onScanTicketClick reads to choose between the scan dialog, a failed-payment
 * dialog or launching the scan flow. Click handlers log analytics with a position index that
 * follows the visible card order, and a successful Google login reruns start to refresh the
 * screen.
 */
package com.eldezo.driverApp.home.more

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.home.ui.HeaderSignInSignUp
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getAccount
import com.eldezo.driverApp.utils.extensions.models.isFailed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MorePresenter @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val toggleManager: ToggleManager
) : PagePresenter<MoreContract.View>(), MoreContract.Presenter {
    /**
     * Holds the first local ticket whose isFailed is true, or null; loadTicketsAndPasses writes it
     * on an io thread.
     */
    private var failedTicket: TicketModel? = null
    /**
     * True when any local booking is on demand; stays false until the bookings load emits.
     */
    private var hasTickets = false

    override fun start() {
        if (authenticationManager.isLoggedIn()) {
            view?.hideLoginHeader()
            view?.showRateAppCard()
            if (toggleManager.isReferAFriendEnabled()) {
                view?.showReferFriendsCard()
            } else {
                view?.hideReferFriendsCard()
            }
        } else if (authenticationManager.isInGuestMode()) {
            // Guest users see the Google sign-in option only when its toggle is on.
            val state = if (toggleManager.isGoogleSignInEnabled()) HeaderSignInSignUp.State.GUEST_MODE_WITH_GOOGLE_SIGN_IN else HeaderSignInSignUp.State.GUEST_MODE
            view?.showSignInSignUpHeader(state)
            view?.hideRateAppCard()
            view?.hideReferFriendsCard()
        } else {
            view?.showSignInSignUpHeader(HeaderSignInSignUp.State.DEFAULT)
            view?.hideRateAppCard()
            view?.hideReferFriendsCard()
        }
        if (toggleManager.isSpgEnabled()) {
            view?.showScanTicketCard()
        } else {
            view?.hideScanTicketCard()
        }
        // Runs after every start, including the one triggered by a successful Google login, so the
        // scan decision reflects fresh local data.
        loadTicketsAndPasses()
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        // Position of each impression follows the order of the visible cards
        var count = 0
        // Logged in with refer enabled gives Refer 0, Rate 1, Help 2, Scan 3; logged out gives
        // Help 0, Scan 1. These are the same indexes the click handlers compute.
        if (authenticationManager.isLoggedIn() && toggleManager.isReferAFriendEnabled()) {
            view?.trackButtonImpression(Analytics.REFER_A_FRIEND_BUTTON, count++)
        }
        if (authenticationManager.isLoggedIn()) {
            view?.trackButtonImpression(Analytics.RATE_APP_BUTTON, count++)
        }
        view?.trackButtonImpression(Analytics.HELP_BUTTON, count++)
        if (toggleManager.isSpgEnabled()) {
            view?.trackButtonImpression(Analytics.SCAN_TICKET_BUTTON, count)
        }
        // Text-or-call is tracked without a position and email with a fixed 1, independent of the
        // counter.
        view?.trackButtonImpression(Analytics.TEXT_OR_CALL_BUTTON)
        view?.trackButtonImpression(Analytics.EMAIL_BUTTON, 1)
    }

    override fun onReferFriendsClick() {
        view?.trackButtonClick(Analytics.REFER_A_FRIEND_BUTTON)
        view?.launchReferAFriendActivity()
    }

    override fun onRateAppClick() {
        // Rate only shows to logged-in users, so its index is 1 when the refer card sits above it
        // and 0 otherwise.
        val count = if (toggleManager.isReferAFriendEnabled()) 1 else 0
        view?.trackButtonClick(Analytics.RATE_APP_BUTTON, count)
        view?.openPlayStorePage()
    }

    override fun onHelpClick() {
        val count = when {
            toggleManager.isReferAFriendEnabled() && authenticationManager.isLoggedIn() -> 2
            authenticationManager.isLoggedIn() -> 1
            else -> 0
        }
        view?.trackButtonClick(Analytics.HELP_BUTTON, count)
        view?.launchHelpActivity()
    }

    override fun onScanTicketClick() {
        val count = when {
            toggleManager.isReferAFriendEnabled() && authenticationManager.isLoggedIn() -> 3
            authenticationManager.isLoggedIn() -> 2
            else -> 1
        }
        view?.trackButtonClick(Analytics.SCAN_TICKET_BUTTON, count)
        // Order matters: a logged-out user always gets the dialog, then a failed ticket takes
        // priority over an on-demand booking, and with neither the dialog is shown again.
        if (!authenticationManager.isLoggedIn()) {
            view?.showSpgDialog()
        } else if (failedTicket != null) {
            view?.showFailedPaymentDialog(failedTicket!!)
        } else if (hasTickets) {
            view?.launchSpgActivity()
        } else {
            view?.showSpgDialog()
        }
    }

    override fun onTextOrCallClick() {
        view?.trackButtonClick(Analytics.TEXT_OR_CALL_BUTTON)
        view?.showContactSupportDialog()
    }

    override fun onEmailClick() {
        view?.trackButtonClick(Analytics.EMAIL_BUTTON, 1)
        view?.showEmailAction(authenticationManager.getUserId())
    }

    override fun onSignInClick() {
        view?.launchLoginActivity(false)
    }

    override fun onSignUpClick() {
        view?.launchLoginActivity(true)
    }

    override fun onGoogleSignInClick() {
        view?.launchSelectGoogleAccountActivity()
    }

    override fun onSpgDialogContinueClick() {
        view?.launchSpgActivity()
    }

    override fun onSpgDialogBookParkingInsteadClick() {
        view?.navigateToSearchLocation()
    }

    override fun onUpdateSpgPaymentClick(failedTicket: TicketModel) {
        view?.launchSpgActivity(failedTicket)
    }

    /**
     * If getAccount yields null nothing happens; a missing token, email or name is passed on as an
     * empty string.
     */
    override fun googleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        val account = completedTask.getAccount()
        account?.let {
            loginWithGoogle(
                account.idToken ?: "",
                account.email ?: "",
                account.givenName ?: "",
                account.familyName ?: ""
            )
        }
    }

    private fun loginWithGoogle(
        googleIdToken: String,
        email: String,
        firstName: String,
        lastName: String
    ) {
        // Runs the login on an io thread and delivers each RequestState on the main thread so View
        // calls happen there; the subscription is added to compositeDisposable along with the
        // presenter's other subscriptions.
        loginUseCase.loginWithGoogle(
            googleIdToken,
            email,
            firstName,
            lastName
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is RequestState.Success -> {
                        // Success reruns start, which swaps the header for the logged-in cards and
                        // reloads tickets and bookings.
                        start()
                    }
                    is RequestState.Loading -> {
                        view?.showGoogleSignInLoading()
                    }
                    is RequestState.Error -> {
                        view?.hideGoogleSignInLoading()
                        handleError(it.throwable)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    private fun loadTicketsAndPasses() {
        // Both loads observe on io, so the fields change off the main thread, and a click before
        // the first emission sees the defaults of null and false.
        ticketsRepository.loadTicketsLocal()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                failedTicket = it.firstOrNull { ticket -> ticket.isFailed() }
            }
            .addTo(compositeDisposable)
        bookingsRepository.loadBookingsLocal()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                // Only the presence of an on-demand booking is kept, not the booking itself.
                hasTickets = (it.firstOrNull { booking -> booking.isOnDemand() }) != null
            }
            .addTo(compositeDisposable)
    }

    /**
     * Button identifiers passed to trackButtonImpression and trackButtonClick.
     */
    object Analytics {
        const val REFER_A_FRIEND_BUTTON = "ReferFriends"
        const val RATE_APP_BUTTON = "RatePWApp"
        const val HELP_BUTTON = "Help"
        const val SCAN_TICKET_BUTTON = "Scan"
        const val TEXT_OR_CALL_BUTTON = "TextOrCall"
        const val EMAIL_BUTTON = "EmailUs"
    }
}
