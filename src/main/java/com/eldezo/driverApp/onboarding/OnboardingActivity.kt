/*
 * Runs onboarding as a Compose screen that its view model drives through one-shot events. The
 * screen draws from the view model while a coroutine collects its events. A permission request
 * event launches the system location dialog, and its answer goes back to the view model; a close
 * event finishes the activity. Each event is reset before it is acted on.
 */
package com.eldezo.driverApp.onboarding

import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.onboarding.ui.OnBoardingLandingDisplay
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown once after the first start: introduces the app and then asks for the location
 * permission; closing at any point, or answering the permission dialog, ends it.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, since the result API needs launchers
     * registered before the activity starts. The grant map is ignored: the view model is told only
     * that an answer came.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.onLocationPermissionResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // The constant key starts this collector once, when the content enters
                // composition; recompositions do not restart it.
                LaunchedEffect(true) {
                    viewModel.onBoardingEvent.collect { event ->
                        when (event) {
                            OnBoardingEvent.RequestLocationPermission -> {
                                viewModel.resetEvent()
                                locationPermissionRequest.launch(
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                )
                            }
                            OnBoardingEvent.Close -> {
                                viewModel.resetEvent()
                                finish()
                            }
                            OnBoardingEvent.EmptyEvent -> {}
                        }
                    }
                }
                OnBoardingLandingDisplay(viewModel)
            }
        }
    }
}
