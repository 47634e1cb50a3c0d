/*
 * Gives the onboarding screens a display state flow and three click handlers; events and the
 * permission result go through the concrete view model instead.
 */
package com.eldezo.driverApp.onboarding

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * What the onboarding screens use of [OnBoardingViewModel]; previews pass null instead.
 */
interface OnBoardingViewModelContract : BaseViewModelContract {
    val onBoardingDisplayState: StateFlow<OnBoardingDisplayState>
    fun onGetStartedClick()
    fun onContinueClick()
    fun onCloseButtonClick()
}
