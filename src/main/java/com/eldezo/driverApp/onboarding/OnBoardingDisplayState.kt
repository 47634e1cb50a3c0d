package com.eldezo.driverApp.onboarding

/**
 * currentDisplay names the route the onboarding host shows.
 */
data class OnBoardingDisplayState(
    val currentDisplay: String = "phone_input_page"
)
