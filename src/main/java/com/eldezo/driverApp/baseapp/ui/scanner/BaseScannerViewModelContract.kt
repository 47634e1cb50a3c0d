/*
 * Defines what a scanner screen collects from and calls on its view model. State flows hold the
 * current camera, flash and tap-to-focus state, and shared flows carry one-off signals such as the
 * snackbar, error close and navigation. The functions report user actions and permission results.
 */
package com.eldezo.driverApp.baseapp.ui.scanner

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.model.ScannerEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a scanner screen observes and calls on its view model: camera, permission, flash, loader
 * and error state, plus the user actions that change them.
 */
interface BaseScannerViewModelContract : BaseViewModelContract {
    val focusCamera: StateFlow<Boolean>
    val showPermissionSnackbar: SharedFlow<Boolean>
    val hideError: SharedFlow<Boolean>
    val appBarNavigationClick: SharedFlow<Boolean>
    val trackButtonClick: StateFlow<String?>
    val userPermission: SharedFlow<String>
    val showTapToFocus: StateFlow<Boolean>
    val launchCamera: StateFlow<Boolean>
    val showLoader: SharedFlow<Boolean>
    val trackEvent: SharedFlow<ScannerEvent>
    /**
     * Read both as a flow and through value, when a newly bound camera takes the current torch
     * state.
     */
    val toggleFlash: StateFlow<Boolean>

    fun onCameraPermissionDeclined(isPermissionDialogDisabled: Boolean)
    fun onCameraPermissionDeclined()
    fun loader(enabled: Boolean)
    fun onBackButtonClick()
    fun onCameraPermissionGranted()
    fun onCameraViewClick()
    fun onErrorCloseButtonClick()
    fun onErrorContainerClick()
    fun onFlashClick()
    fun onSnackbarPermissionActionClick()
    /**
     * The scanner fragment calls this on every resume with whether CAMERA is granted.
     */
    fun start(hasCameraPermission: Boolean)
}
