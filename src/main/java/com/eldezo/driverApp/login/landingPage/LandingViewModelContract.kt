/*
 * The contract hands out the GoogleSignInClient itself and takes a GoogleSignInAccount back
 * through onGoogleSignInResult. Toasts go in as LoginToastUIState values through showToast, and
 * state and events come out as read-only StateFlows that the screens only observe.
 */
package com.eldezo.driverApp.login.landingPage

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.login.LoginToastUIState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [LandingViewModel]; previews and tests can stand in for it.
 */
interface LandingViewModelContract : BaseViewModelContract {
    val googleSignInClient: GoogleSignInClient
    val landingUIState: StateFlow<LandingUIState>
    val landingPageEvent: StateFlow<LandingPageEvent>
    fun clearErrors()
    fun onContinueClick(input: String)
    fun onGoogleSignInClick()
    fun onGoogleSignInResult(account: GoogleSignInAccount)
    fun resetEvent()
    fun showToast(toastState: LoginToastUIState)
    fun trackInput(input: String)
}
