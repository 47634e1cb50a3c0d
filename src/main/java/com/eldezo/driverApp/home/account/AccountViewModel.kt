/*
 * Backs the account screen by holding the login flag, email and display name, building two menu
 * lists from them and publishing the result as an AccountUIState flow. The data path runs from
 * init to getUserName to loadTicketsAndPasses to updateAccountDisplayState. That last step is the
 * only place the menu lists are rebuilt, so changes to login state or flags show only after it
 * runs. Clicks record analytics and put an AccountEvent into a second state flow. A StateFlow does
 * not re-emit an equal value, so a repeated event reaches the UI only if resetEvent ran in
 * between.
 */
package com.eldezo.driverApp.home.account

import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.home.account.ui.AccountEvent
import com.eldezo.driverApp.home.account.ui.AccountUIState
import com.eldezo.driverApp.home.account.ui.OptionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The isEldeZo flag gates the monthly-parking and QR-validation options. The buildEnvironment
 * string decides whether developer settings are offered.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val ticketsRepository: TicketsRepository,
    private val userRepository: UserRepository,
    private val flashMonthlyCustomerManager: FlashMonthlyCustomerManager,
    @Named("isEldeZo") private val isEldeZo: Boolean,
    @Named("buildEnvironment") private val buildEnvironment: String
) : BaseViewModel(),
    AccountViewModelContract {

    /**
     * Holds the first local ticket whose isFailed is true, as found by the last
     * loadTicketsAndPasses. It stays null until that load finishes.
     */
    private var failedTicket: Ticket? = null

    // Properties for tracking page views
    override var pageType: String = "Account"

    override var pageName: String = "MyAccount"

    private val _accountUIState = MutableStateFlow(AccountUIState())
    override val accountUIState: StateFlow<AccountUIState> = _accountUIState

    /**
     * Starts empty so that no navigation fires before a click.
     */
    private val _accountEvent = MutableStateFlow<AccountEvent>(AccountEvent.EmptyEvent)
    override val accountEvent = _accountEvent.asStateFlow()

    /**
     * The comparison is exact and case-sensitive, so "Sandbox" gives false and hides the
     * developer-settings option.
     */
    private val isSandbox: Boolean = buildEnvironment == "sandbox"

    private var userEmail: String? = null
    private var isLoggedIn = false
    private var name: String? = null

    /**
     * Seeds state from the cached authentication values before any network call. The collection
     * runs for the ViewModel's lifetime, and each login-state emission triggers a full reload
     * through getUserName.
     */
    init {
        userEmail = authenticationManager.userEmail

        isLoggedIn = authenticationManager.isLoggedIn()
        val userId = authenticationManager.userId
        // An empty user id becomes null. Until a remote load succeeds, name holds the user id
        // rather than a first name.
        name = userId.ifEmpty { null }

        viewModelScope.launch {
            authenticationManager.isLoggedInFlow().collect {
                isLoggedIn = it
                // Get user name on login state change
                getUserName()
            }
        }
    }

    /**
     * When the user is logged out, every item's click goes to sign-in. The choice of handler and
     * the isEnabled value are fixed when the list is built, so a login change needs a rebuild to
     * take effect.
     */
    private fun getAccountOptions(): List<OptionItem> {
        return listOf(
            OptionItem(
                iconId = R.drawable.ic_person,
                textId = R.string.label_account_overview,
                onItemClick = if (isLoggedIn) ::onAccountOverviewClick else ::onSignInOrCreateAccountClick
            ),
            OptionItem(
                iconId = R.drawable.ic_payment_method,
                textId = R.string.payment_methods_label,
                onItemClick = if (isLoggedIn) ::onPaymentMethodsClick else ::onSignInOrCreateAccountClick
            ),
            OptionItem(
                iconId = R.drawable.ic_vehicle,
                textId = R.string.title_myVehicles,
                onItemClick = if (isLoggedIn) ::onVehiclesClick else ::onSignInOrCreateAccountClick
            ),
            OptionItem(
                iconId = R.drawable.ic_calendar,
                textId = R.string.title_activateMonthlyParking,
                isEnabled = canActivateFlashMonthly,
                onItemClick = if (isLoggedIn) ::onActivateMonthlyClick else ::onSignInOrCreateAccountClick
            ),
        )
    }

    /**
     * Some items are enabled only conditionally: QR validation with isEldeZo, rating only when
     * logged in, scanning behind the friction-free flag, and developer settings only in sandbox.
     */
    private fun getMoreOptions(): List<OptionItem> {
        return listOf(
            OptionItem(
                iconId = R.drawable.ic_help_new,
                textId = R.string.title_help,
                onItemClick = ::onHelpClick
            ),
            OptionItem(
                iconId = R.drawable.ic_mail,
                textId = R.string.action_emailUs,
                onItemClick = ::onEmailClick
            ),
            OptionItem(
                iconId = R.drawable.ic_scan_icon,
                textId = R.string.action_verify_qr_code,
                onItemClick = ::onQrValidatorClick,
                isEnabled = canValidateQRCode,
            ),
            OptionItem(
                iconId = R.drawable.ic_rate,
                textId = R.string.title_rateTheApp,
                onItemClick = ::onRateAppClick,
                isEnabled = isLoggedIn
            ),
            OptionItem(
                iconId = R.drawable.ic_scan_camera,
                textId = R.string.title_scanTicketToPayInApp,
                onItemClick = ::onScanTicketClick,
                isEnabled = staticFeatureFlags.isFrictionFreeEnabled,
            ),
            OptionItem(
                iconId = R.drawable.ic_list,
                textId = R.string.action_legal,
                onItemClick = ::onLegalClick
            ),
            OptionItem(
                iconId = R.drawable.ic_privacy_options,
                textId = R.string.action_privacy_options,
                onItemClick = ::onPrivacyOptionsClick
            ),
            OptionItem(
                iconId = R.drawable.ic_currency_dollar,
                textId = R.string.action_menu_option_request_refund,
                onItemClick = ::onRefundClick
            ),
            OptionItem(
                iconId = R.drawable.ic_step_settings,
                textId = R.string.title_devSettings,
                isEnabled = isSandbox,
                onItemClick = ::onDevSettingsClick
            ),
        )
    }

    /**
     * Re-evaluated on every read. Once the manager reports a customer, the option is disabled and
     * its impression is no longer tracked.
     */
    override val canActivateFlashMonthly: Boolean
        get() = isEldeZo && !flashMonthlyCustomerManager.hasCustomer()

    override val canValidateQRCode: Boolean
        get() = isEldeZo

    /**
     * Marks the screen as loading first. The name is replaced only on a Success result, and on any
     * other result the previous name stays. Tickets are reloaded and the state is rebuilt either
     * way, which also clears isLoading. Each call launches its own coroutine, so overlapping calls
     * can finish in any order.
     */
    fun getUserName() {
        isLoading()
        viewModelScope.launch {
            val userAccount = userRepository.loadUserAccountRemote()
            if (userAccount is RequestState.Success) {
                name = userAccount.data.firstName
            }
            loadTicketsAndPasses()
            updateAccountDisplayState()
        }
    }

    private fun isLoading() {
        _accountUIState.update {
            it.copy(isLoading = true)
        }
    }

    /**
     * Reads local tickets only. Whatever this finds decides where the scan option leads.
     */
    private suspend fun loadTicketsAndPasses() {
        val tickets = ticketsRepository.loadTicketsLocal()
        failedTicket = tickets.find { it.isFailed }
    }

    fun onAccountOverviewClick() {
        trackButtonClick("AccountOverview")
        _accountEvent.update { AccountEvent.LaunchMyProfileActivity }
    }

    override fun onSignInOrCreateAccountClick() {
        trackContentImpression("SignInSignUp")
        _accountEvent.update { AccountEvent.NavigateToLogin }
    }

    /**
     * Updates the display straight from the given account without a remote call. It does not
     * refresh failedTicket.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        userEmail = account.email
        name = account.firstName
        isLoggedIn = true

        updateAccountDisplayState()
    }

    fun onActivateMonthlyClick() {
        trackButtonClick("ActivateMonthlyParking")
        _accountEvent.update { AccountEvent.NavigateToFlashMonthly }
    }

    fun onDevSettingsClick() {
        _accountEvent.update { AccountEvent.NavigateToDevSettingsActivity }
    }

    fun onEmailClick() {
        trackButtonClick("EmailUs")
        // The user id is read at click time, not taken from the cached name.
        _accountEvent.update { AccountEvent.ShowEmailAction(authenticationManager.userId) }
    }

    fun onHelpClick() {
        trackButtonClick("Help")
        _accountEvent.update { AccountEvent.LaunchHelpActivity }
    }

    fun onLegalClick() {
        trackButtonClick("Legal")
        _accountEvent.update { AccountEvent.LaunchLegalActivity }
    }

    fun onPaymentMethodsClick() {
        trackButtonClick("PaymentMethods")
        _accountEvent.update { AccountEvent.LaunchPaymentMethodsActivity }
    }

    fun onPrivacyOptionsClick() {
        trackButtonClick("DoNotSell")
        _accountEvent.update { AccountEvent.LaunchPrivacyOptionsActivity }
    }

    fun onQrValidatorClick() {
        trackButtonClick("TestOnsiteQRCode")
        _accountEvent.update { AccountEvent.LaunchQrValidationActivity }
    }

    fun onRateAppClick() {
        trackButtonClick("RatePWApp")
        _accountEvent.update { AccountEvent.NavigateToPlayStorePage }
    }

    fun onRefundClick() {
        trackButtonClick("RequestRefund")
        _accountEvent.update { AccountEvent.OpenRefundPage }
    }

    fun onScanTicketClick() {
        trackButtonClick("Scan")
        // Relies on the result of the last ticket load. If tickets change after that load, this
        // branch can be stale until getUserName runs again.
        if (failedTicket != null) {
            _accountEvent.update { AccountEvent.ShowFailedPaymentDialog }
        } else {
            _accountEvent.update { AccountEvent.LaunchSpgActivity }
        }
    }

    fun onVehiclesClick() {
        trackButtonClick("Vehicles")
        _accountEvent.update { AccountEvent.LaunchMyVehiclesActivity }
    }

    /**
     * Builds new option lists on every call, so each item captures the login state and flags
     * current at that moment. Setting isLoading to false here ends the spinner started by
     * isLoading.
     */
    private fun updateAccountDisplayState() {
        _accountUIState.update {
            it.copy(
                accountOptions = getAccountOptions(),
                moreOptions = getMoreOptions(),
                onSignInClick = ::onSignInOrCreateAccountClick,
                isLoading = false,
                userEmail = userEmail,
                name = name,
                isLoggedIn = isLoggedIn,
            )
        }
    }

    /**
     * Returns the event flow to empty so that the next identical event counts as a change and is
     * emitted.
     */
    override fun resetEvent() {
        _accountEvent.update { AccountEvent.EmptyEvent }
    }

    /**
     * The index gives each visible item a position, and skipped conditional items do not use one.
     * For example, if the user is logged in, canActivateFlashMonthly is false, canValidateQRCode
     * is true and friction-free is off, the positions are: AccountOverview 0, PaymentMethods 1,
     * Vehicles 2, Help 3, EmailUs 4, TestOnsiteQRCode 5, RatePWApp 6, Legal 7, DoNotSell 8,
     * RequestRefund 9.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        var index = 0

        trackButtonImpression("AccountOverview", index++)
        trackButtonImpression("PaymentMethods", index++)
        trackButtonImpression("Vehicles", index++)

        if (canActivateFlashMonthly) {
            trackButtonImpression(
                "ActivateMonthlyParking",
                index++
            )
        }

        trackButtonImpression("Help", index++)
        trackButtonImpression("EmailUs", index++)

        if (canValidateQRCode) {
            trackButtonImpression(
                "TestOnsiteQRCode",
                index++
            )
        }
        if (isLoggedIn) {
            trackButtonImpression(
                "RatePWApp",
                index++
            )
        } else {
            // Sent without an index, so it does not use a position and the items after it keep
            // their numbering.
            trackButtonImpression("SignInSignUp")
        }
        if (staticFeatureFlags.isFrictionFreeEnabled) {
            trackButtonImpression(
                "Scan",
                index++
            )
        }

        trackButtonImpression("Legal", index++)
        trackButtonImpression("DoNotSell", index++)
        trackButtonImpression("RequestRefund", index++)

        // Sent after all button impressions, with the login flag as the string "true" or "false".
        trackPageView(
            hashMapOf("LoggedIn" to isLoggedIn.toString())
        )
    }
}
