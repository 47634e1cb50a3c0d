/*
 * Each case is a data object: one instance, equal only to itself, whose toString prints its name.
 */
package com.eldezo.driverApp.onboarding

/**
 * What the onboarding activity is asked to do; EmptyEvent means nothing is pending.
 */
sealed interface OnBoardingEvent {
    data object EmptyEvent : OnBoardingEvent
    data object RequestLocationPermission : OnBoardingEvent
    data object Close : OnBoardingEvent
}
