/*
 * Drives a multi-screen login flow. UI callbacks and deep links write the email, phone, new-user
 * flag and account into mutable fields. navigateToNextDisplay turns those fields and currentPage
 * into a route, which it publishes through universalLoginState. The UI reports each route it
 * reaches through onRouteChanged and clears the request with onRouteConsumed, because the next
 * screen depends on currentPage. Two separate flows carry the login-success event and a
 * verification code from a deep link, and the UI resets each of them after use.
 */
package com.eldezo.driverApp.login.universallogin

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.data.usecase.LogoutUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UniversalLoginViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager
) : BaseViewModel(), UniversalLoginViewModelContract {

    /**
     * These are working copies of the login data. They reach the state only when
     * navigateToNextDisplay or processDeepLinkData publishes, so the state can lag behind them.
     */
    var account: AccountModel? = null
    var email: String? = null
    var isNewUser = false
    var phone: String? = null
    var startFromPhone = false
    /**
     * This is the last route the UI reported. navigateToNextDisplay branches on it, and
     * processDeepLinkData navigates only while it is landing_page.
     */
    var currentPage = "landing_page"

    /**
     * currentDisplay acts as a one-shot route request. A null value means no request is pending,
     * and onRouteConsumed sets it back to null.
     */
    val _displayNavigation = MutableStateFlow(UniversalLoginState())
    override val universalLoginState: StateFlow<UniversalLoginState> = _displayNavigation

    /**
     * A StateFlow replays its value to new collectors, so resetEvent must restore EmptyEvent once
     * a login event is handled.
     */
    val _universalLoginEvent = MutableStateFlow<UniversalLoginEvent>(UniversalLoginEvent.EmptyEvent)
    override val universalLoginEvent: StateFlow<UniversalLoginEvent> = _universalLoginEvent

    val _verificationCode = MutableStateFlow<String?>(null)
    override val verificationCode: StateFlow<String?> = _verificationCode

    /**
     * Logs out first, then clears the phone, email and account and sends the UI to landing_page.
     * restartFlow keeps the account, but this method clears it.
     */
    override fun logoutAndRestartFlow() {
        viewModelScope.launch(dispatcher) {
            logoutUseCase.execute()
            phone = null
            email = null
            account = null
            _displayNavigation.update {
                it.copy(
                    currentDisplay = "landing_page",
                )
            }
        }
    }

    /**
     * Only logs out in the background. The fields, currentPage and state stay as they are.
     */
    override fun onBackPressed() {
        viewModelScope.launch(dispatcher) {
            logoutUseCase.execute()
        }
    }

    /**
     * From password_input_page, an already known phone leads to verify_phone_page. Otherwise a
     * verified account phone leads to userLoggedIn, and anything else leads to phone_input_page.
     */
    override fun onLoginWithPassword(account: AccountModel?) {
        this.account = account
        navigateToNextDisplay()
    }

    override fun onRouteChanged(route: String) {
        currentPage = route
    }

    override fun onRouteConsumed() {
        _displayNavigation.update {
            it.copy(
                currentDisplay = null
            )
        }
    }

    /**
     * Sets currentPage as well as the route, so the next navigation decision uses the new page
     * even before onRouteChanged runs.
     */
    override fun onUseMagicLinkClicked() {
        currentPage = "verify_email_page"
        _displayNavigation.update {
            it.copy(
                currentDisplay = "verify_email_page"
            )
        }
    }

    override fun onUsePasswordInsteadClicked() {
        currentPage = "password_input_page"
        _displayNavigation.update {
            it.copy(
                currentDisplay = "password_input_page"
            )
        }
    }

    /**
     * Emits nothing while account is null.
     */
    override fun onUserLoggedIn() {
        account?.let { loggedInAccount ->
            _universalLoginEvent.update {
                UniversalLoginEvent.LoginSuccessfulEvent(loggedInAccount)
            }
        }
    }

    /**
     * Missing email or phone_number parameters become null and overwrite earlier values. A missing
     * new_user parameter defaults to false.
     */
    override fun processDeepLinkData(deepLinkData: Uri) {
        email = deepLinkData.getQueryParameter("email")
        phone = deepLinkData.getQueryParameter("phone_number")
        isNewUser = deepLinkData.getBooleanQueryParameter("new_user", false)
        val code = deepLinkData.getQueryParameter("verification_code")

        // Only the landing page jumps to verify_email_page. On other pages the link data is stored
        // in the fields, but the state is left unchanged.
        if (currentPage == "landing_page") {
            _displayNavigation.update {
                it.copy(
                    currentDisplay = "verify_email_page",
                    email = email,
                    phone = phone,
                    isNewUser = isNewUser,
                    account = account,
                    startFromPhone = startFromPhone
                )
            }
        }
        // Runs on every page. A link without verification_code publishes null, which also drops
        // any code not yet consumed.
        _verificationCode.update {
            code
        }
    }

    override fun resetEvent() {
        _universalLoginEvent.update {
            UniversalLoginEvent.EmptyEvent
        }
    }

    override fun resetVerificationCode() {
        _verificationCode.update {
            null
        }
    }

    /**
     * Does not log out or clear the account. The state keeps the old email and phone until the
     * next publish.
     */
    override fun restartFlow() {
        phone = null
        email = null
        _displayNavigation.update {
            it.copy(
                currentDisplay = "landing_page",
            )
        }
    }

    /**
     * Null arguments keep earlier values, but newUser always overwrites isNewUser.
     */
    override fun submitResult(
        email: String?,
        phone: String?,
        newUser: Boolean,
        account: AccountModel?,
        startFromPhone: Boolean?
    ) {
        startFromPhone?.let {
            this.startFromPhone = it
        }
        email?.let {
            this.email = it
        }
        phone?.let {
            this.phone = it
        }
        this.isNewUser = newUser
        account?.let {
            this.account = it
        }
        navigateToNextDisplay()
    }

    // Picks the next screen from the current page and the collected login data
    private fun navigateToNextDisplay() {
        // For example, on landing_page with a phone and isNewUser true, the result is
        // email_input_page. With only an email and isNewUser false, it is verify_email_page.
        val nextDisplay = when (currentPage) {
            "landing_page" -> {
                when {
                    // Phone is checked before email, so when both are known the phone branch
                    // decides.
                    phone != null -> {
                        if (isNewUser) "email_input_page" else "verify_phone_page"
                    }
                    email != null -> {
                        if (isNewUser) "phone_input_page" else "verify_email_page"
                    }
                    account != null -> {
                        // An account alone skips the code screens. A verified phone logs the user
                        // in, and otherwise the user is sent to enter a phone.
                        if(account!!.isPhoneVerified) {
                            "userLoggedIn"
                        } else {
                            "phone_input_page"
                        }
                    }
                    else -> {
                        // When nothing has been collected, the current page is kept and
                        // republished as currentDisplay.
                        currentPage
                    }
                }
            }

            "email_input_page" -> {
                if (isNewUser) "verify_phone_page" else "verify_email_page"
            }

            "phone_input_page" -> {
                "userLoggedIn"
            }

            "password_input_page", "verify_email_page" -> {
                when {
                    phone != null -> "verify_phone_page"
                    // A known phone goes to phone verification even when the account's phone is
                    // already verified.
                    account != null && account!!.isPhoneVerified  -> "userLoggedIn"
                    else -> "phone_input_page"
                }
            }

            "verify_phone_page" -> {
                "userLoggedIn"
            }
            else -> {
                // Unlisted pages map to themselves.
                currentPage
            }
        }

        // Publishes every field, not just the route, so the screen sees the latest collected data.
        _displayNavigation.update {
            it.copy(
                currentDisplay = nextDisplay,
                email = email,
                phone = phone,
                isNewUser = isNewUser,
                account = account,
                startFromPhone = startFromPhone
            )
        }
    }
}
