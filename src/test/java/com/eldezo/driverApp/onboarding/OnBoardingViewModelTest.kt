/*
 * Drives the onboarding view model through its whole flow in order: the get-started tap shows the
 * location page, continue asks for the permission, and the permission result closes onboarding.
 */
package com.eldezo.driverApp.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingViewModelTest {

    @Test
    fun introductionThenPermissionRequestThenClose() {
        val viewModel = OnBoardingViewModel()
        viewModel.onGetStartedClick()
        assertEquals(OnBoardingViewModel.LOCATION_PERMISSION_PAGE, viewModel.onBoardingDisplayState.value.currentDisplay)

        viewModel.onContinueClick()
        assertEquals(OnBoardingEvent.RequestLocationPermission, viewModel.onBoardingEvent.value)
        // Cleared after the permission request is read, before the permission result is fed in.
        viewModel.resetEvent()

        viewModel.onLocationPermissionResult()
        assertEquals(OnBoardingEvent.Close, viewModel.onBoardingEvent.value)
    }
}
