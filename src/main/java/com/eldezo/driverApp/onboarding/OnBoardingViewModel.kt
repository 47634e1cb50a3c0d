/*
 * Two private MutableStateFlows back the read-only views. Only onGetStartedClick changes the
 * display state, and only forward; the event switches between EmptyEvent and one pending request.
 * A StateFlow drops an update equal to its current value, so setting the same event again before
 * resetEvent produces no new emission.
 */
package com.eldezo.driverApp.onboarding

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The onboarding flow: the introduction list first ("phone_input_page"), then the location
 * permission page ("verify_phone_page"); the routes are the ones OnBoardingLandingDisplay
 * registers. What the activity has to do is published as an [OnBoardingEvent].
 */
@HiltViewModel
class OnBoardingViewModel @Inject constructor() : BaseViewModel(), OnBoardingViewModelContract {

    override var pageName: String = "Onboarding"
    override var pageType: String = "Onboarding"

    private val _onBoardingDisplayState = MutableStateFlow(OnBoardingDisplayState())
    override val onBoardingDisplayState: StateFlow<OnBoardingDisplayState> =
        _onBoardingDisplayState.asStateFlow()

    private val _onBoardingEvent = MutableStateFlow<OnBoardingEvent>(OnBoardingEvent.EmptyEvent)
    /**
     * Declared without override, so it is not part of any supertype; like resetEvent and
     * onLocationPermissionResult, callers need the concrete class to reach it.
     */
    val onBoardingEvent: StateFlow<OnBoardingEvent> = _onBoardingEvent.asStateFlow()

    override fun onGetStartedClick() {
        _onBoardingDisplayState.update { it.copy(currentDisplay = LOCATION_PERMISSION_PAGE) }
    }

    override fun onContinueClick() {
        // The display stays on the permission page; only an event is published.
        _onBoardingEvent.update { OnBoardingEvent.RequestLocationPermission }
    }

    override fun onCloseButtonClick() {
        _onBoardingEvent.update { OnBoardingEvent.Close }
    }

    /**
     * Called once the permission dialog has closed, whatever the user chose.
     */
    fun onLocationPermissionResult() {
        _onBoardingEvent.update { OnBoardingEvent.Close }
    }

    fun resetEvent() {
        _onBoardingEvent.update { OnBoardingEvent.EmptyEvent }
    }

    companion object {
        const val LOCATION_PERMISSION_PAGE = "verify_phone_page"
    }
}
