/*
 * State, events and the verification code come out as three read-only StateFlows. The route
 * functions and submitResult carry the screens' answers back in.
 */
package com.eldezo.driverApp.login.universallogin

import android.net.Uri
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.AccountModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [UniversalLoginViewModel]; previews and tests can stand in for it.
 */
interface UniversalLoginViewModelContract : BaseViewModelContract {
    val universalLoginState: StateFlow<UniversalLoginState>
    val universalLoginEvent: StateFlow<UniversalLoginEvent>
    /**
     * The value is nullable and has resetVerificationCode beside it; as a StateFlow it keeps the
     * last code for new collectors until it is replaced.
     */
    val verificationCode: StateFlow<String?>
    fun logoutAndRestartFlow()
    fun onBackPressed()
    fun onLoginWithPassword(account: AccountModel?)
    fun onRouteChanged(route: String)
    fun onRouteConsumed()
    fun onUseMagicLinkClicked()
    fun onUsePasswordInsteadClicked()
    fun onUserLoggedIn()
    fun processDeepLinkData(deepLinkData: Uri)
    fun resetEvent()
    fun resetVerificationCode()
    fun restartFlow()
    /**
     * startFromPhone defaults to null here. Kotlin lets only the interface declare that default,
     * and implementations inherit it.
     */
    fun submitResult(
        email: String?,
        phone: String?,
        newUser: Boolean,
        account: AccountModel?,
        startFromPhone: Boolean? = null
    )
}
