/*
 * Builds the option lists for the More screen and turns taps on them into one-shot navigation
 * events. `start()` collects the login state, and on each emission it rebuilds both option maps
 * into `moreDisplayState` and reloads local tickets to remember the first failed one. Each click
 * handler logs the click on `dispatcher`, then sets `moreEvent`, which `resetEvent()` clears back
 * to `EmptyEvent`. A StateFlow does not re-emit a value equal to its current one, so the same
 * event fires again only after a reset.
 */
package com.eldezo.driverApp.home.more

import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.compose.components.PrimaryOption
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.home.more.ui.MoreEvent
import com.eldezo.driverApp.home.more.ui.MoreState
import com.eldezo.driverApp.home.more.ui.SecondaryOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * `isEldeZo` gates the Flash monthly and QR options, and `buildEnvironment` decides whether the
 * dev settings option is shown.
 */
@HiltViewModel
class MoreViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val flashMonthlyCustomerManager: FlashMonthlyCustomerManager,
    private val dispatcher: CoroutineDispatcher,
    @Named("isEldeZo") private val isEldeZo: Boolean,
    @Named("buildEnvironment") private val buildEnvironment: String
) : BaseViewModel(), MoreViewModelContract {
    /**
     * Written by `loadTicketsAndPasses` and read by `onScanTicketClick`; it stays null until the
     * first load finishes, so a scan tap before then goes to `LaunchSpgActivity`.
     */
    private var failedTicket: Ticket? = null

    override var pageName: String = "More"
    override var pageType: String = "Help"
    /**
     * Computed once at construction, with an exact, case-sensitive match against "sandbox".
     */
    private val isSandbox = buildEnvironment == "sandbox"

    private val _moreEvent: MutableStateFlow<MoreEvent> = MutableStateFlow(
        MoreEvent.EmptyEvent
    )
    override val moreEvent: StateFlow<MoreEvent> = _moreEvent.asStateFlow()

    private val _moreDisplayState = MutableStateFlow(MoreState())
    override val moreDisplayState = _moreDisplayState.asStateFlow()

    /**
     * The visibility flags are read each time this is called, so the map reflects the login state,
     * the friction-free flag and the stored Flash customer as of the latest rebuild; `mapOf` keeps
     * the entries in the order they are written here.
     */
    private fun getPrimaryOptions() = mapOf(
        ACTION_RATE_ID to PrimaryOption(
            R.drawable.ic_rate,
            R.string.title_rateTheApp,
            authenticationManager.isLoggedIn()
        ) { onRateAppClick() },
        ACTION_HELP_ID to PrimaryOption(
            R.drawable.ic_help_new,
            R.string.title_help
        ) { onHelpClick() },
        ACTION_SPG_ID to PrimaryOption(
            R.drawable.ic_scan_camera,
            R.string.title_scanTicketToPayInApp,
            staticFeatureFlags.isFrictionFreeEnabled
        ) { onScanTicketClick() },
        ACTION_FLASH_MONTHLY_ID to PrimaryOption(
            R.drawable.ic_calendar,
            R.string.title_activateFlashMonthly,
            canActivateFlashMonthly
        ) { onFlashMonthlyClick() },
    )

    /**
     * Refund is passed `true` explicitly, while dev settings depends on `isSandbox` and QR on
     * `canValidateQRCode`.
     */
    private fun getSecondaryOptions() = mapOf(
        ACTION_EMAIL_ID to SecondaryOption(
            R.string.action_emailUs
        ) { onEmailClick() },
        ACTION_QR_VALIDATOR_ID to SecondaryOption(
            R.string.action_qrValidator,
            canValidateQRCode
        ) { onQrValidatorClick() },
        ACTION_DEV_ID to SecondaryOption(
            R.string.title_devSettings,
            isSandbox // Only show this dev option for Sandbox builds
        ) {
            // Unlike the other handlers, this one tracks no click and launches without
            // `dispatcher`, so it runs on the scope's default context.
            viewModelScope.launch {
                this@MoreViewModel._moreEvent.value = MoreEvent.NavigateToDevSettingsActivity
            }
        },
        ACTION_REFUND_ID to SecondaryOption(
            R.string.action_refund,
            true
        ) { onRefundClick() },
    )

    /**
     * Reads only the local ticket store; an empty list or one with no failed ticket leaves
     * `failedTicket` null.
     */
    private suspend fun loadTicketsAndPasses() {
        val allTickets = ticketsRepository.loadTicketsLocal()
        failedTicket = allTickets.firstOrNull { it.isFailed }
    }

    /**
     * Monthly activation is offered only in the EldeZo build and only while no Flash monthly
     * customer is stored.
     */
    override val canActivateFlashMonthly: Boolean
        get() = isEldeZo && !flashMonthlyCustomerManager.hasCustomer()

    /**
     * Depends on the build flag alone, with no check of customer or login state.
     */
    override val canValidateQRCode: Boolean
        get() = isEldeZo

    override fun onEmailClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick(
                "EmailUs",
                1
            )
            // The user id is read when the coroutine runs, not when the tap happens.
            _moreEvent.value = MoreEvent.ShowEmailAction(userId = authenticationManager.userId)
        }
    }

    override fun onFlashMonthlyClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick("ActivateMonthlyParking")
            _moreEvent.value = MoreEvent.NavigateToFlashMonthly
        }
    }

    override fun onHelpClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick(
                "Help",
                0
            )
            _moreEvent.value = MoreEvent.LaunchHelpActivity
        }
    }

    override fun onQrValidatorClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick("QRValidator")
            _moreEvent.value = MoreEvent.LaunchQrValidationActivity
        }
    }

    override fun onRateAppClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick(
                "RatePWApp",
                0
            )
            _moreEvent.value = MoreEvent.NavigateToPlayStorePage
        }
    }

    override fun onRefundClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick("RequestRefund")
            _moreEvent.value = MoreEvent.OpenRefundPage
        }
    }

    override fun onScanTicketClick() {
        viewModelScope.launch(dispatcher) {
            trackButtonClick(
                "Scan",
                1
            )
            // A stored failed ticket diverts the scan action to a failed-payment dialog instead of
            // the scan activity.
            _moreEvent.value = if (failedTicket != null) {
                MoreEvent.ShowFailedPaymentDialog
            } else {
                MoreEvent.LaunchSpgActivity
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, so the event is cleared before this returns.
     */
    override fun resetEvent() {
        _moreEvent.value = MoreEvent.EmptyEvent
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        // Ranks count only the conditionally ordered buttons. A logged-in user with friction-free
        // enabled gets Rate 0, Help 1 and Scan 2, while a logged-out user gets Help 0 and Scan 1.
        var rank = 0
        if (authenticationManager.isLoggedIn()) {
            trackButtonImpression(
                "RatePWApp",
                rank++
            )
        }
        trackButtonImpression("Help", rank++) // always first for non-logged in users
        if (staticFeatureFlags.isFrictionFreeEnabled) trackButtonImpression(
            "Scan",
            rank++
        )
        // These impressions carry no computed rank.
        trackButtonImpression("EmailUs")
        trackButtonImpression("QRValidator")
        if (canActivateFlashMonthly) {
            trackButtonImpression("ActivateMonthlyParking")
        }
        trackButtonImpression("RequestRefund")
    }

    override fun start() {
        // Each call launches a new collector, so calling `start` twice would rebuild the options
        // and reload the tickets twice per login change.
        viewModelScope.launch(dispatcher) {
            // Each emission replaces both option maps and keeps the rest of the state unchanged.
            // The login state flow never completes, so the tickets are loaded on each emission.
            authenticationManager.isLoggedInFlow().collect {
                // Rebuild the options whenever the login state changes
                _moreDisplayState.update { state ->
                    state.copy(
                        primaryOptions = getPrimaryOptions(),
                        secondaryOptions = getSecondaryOptions()
                    )
                }
                // Runs after the options are published, so the screen is updated without waiting
                // for the ticket read; a scan tap in between sees the previous `failedTicket`.
                loadTicketsAndPasses()
            }
        }
    }

    /**
     * The option IDs are the keys of the two option maps.
     */
    private companion object {
        const val ACTION_RATE_ID = "Rate"
        const val ACTION_HELP_ID = "Help"
        const val ACTION_SPG_ID = "SPG"
        const val ACTION_FLASH_MONTHLY_ID = "Monthly"

        const val ACTION_EMAIL_ID = "Email"
        const val ACTION_QR_VALIDATOR_ID = "QR"
        const val ACTION_DEV_ID = "Dev"
        const val ACTION_REFUND_ID = "Refund"
    }
}
