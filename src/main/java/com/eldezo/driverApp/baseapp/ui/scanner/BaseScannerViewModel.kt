/*
 * View model for a scanner screen that turns camera-permission results and UI clicks into flows
 * the screen collects. StateFlows hold camera launch, focus, flash and the last tracked button
 * label, and SharedFlows carry one-shot events such as snackbars, loader, error hiding and
 * navigation. Each handler emits inside viewModelScope. A permission decline records whether the
 * system dialog is disabled, and a later snackbar action reads that flag to choose which
 * permission route to emit.
 */
package com.eldezo.driverApp.baseapp.ui.scanner

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.ScannerEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
open class BaseScannerViewModel @Inject constructor() : BaseViewModel(), BaseScannerViewModelContract {
    /**
     * Written and read only in start, which copies the caller's permission result here before
     * choosing the launchCamera value.
     */
    private var _hasCameraPermission = false
    private var _isPermissionDialogDisabled = false

    private val _focusCamera = MutableStateFlow(false)
    override val focusCamera: StateFlow<Boolean>
        get() = _focusCamera

    /**
     * Created with no replay and no buffer, so an emit made while nothing is collecting is dropped
     * rather than queued.
     */
    private val _showPermissionSnackbar = MutableSharedFlow<Boolean>()
    override val showPermissionSnackbar: SharedFlow<Boolean>
        get() = _showPermissionSnackbar

    protected val _hideError = MutableSharedFlow<Boolean>()
    override val hideError: SharedFlow<Boolean>
        get() = _hideError

    private val _appBarNavigationClick = MutableSharedFlow<Boolean>()
    override val appBarNavigationClick: SharedFlow<Boolean>
        get() = _appBarNavigationClick

    /**
     * As a StateFlow, repeating the same label is conflated: a second flash click sets
     * "ScannerFlash" again and collectors are not notified of it.
     */
    private val _trackButtonClick = MutableStateFlow<String?>(null)
    override val trackButtonClick: StateFlow<String?>
        get() = _trackButtonClick

    private val _userPermission = MutableSharedFlow<String>()
    override val userPermission: SharedFlow<String>
        get() = _userPermission

    private val _showTapToFocus = MutableStateFlow(false)
    override val showTapToFocus: StateFlow<Boolean>
        get() = _showTapToFocus

    private val _launchCamera = MutableStateFlow(false)
    override val launchCamera: StateFlow<Boolean>
        get() = _launchCamera

    val _showLoader = MutableSharedFlow<Boolean>()
    override val showLoader: SharedFlow<Boolean>
        get() = _showLoader

    val _trackEvent = MutableSharedFlow<ScannerEvent>()
    override val trackEvent: SharedFlow<ScannerEvent>
        get() = _trackEvent

    private val _toggleFlash = MutableStateFlow(false)
    override val toggleFlash: StateFlow<Boolean>
        get() = _toggleFlash

    override fun onCameraPermissionDeclined(isPermissionDialogDisabled: Boolean) {
        viewModelScope.launch {
            _isPermissionDialogDisabled = isPermissionDialogDisabled
            _showPermissionSnackbar.emit(true)
        }
    }

    /**
     * Leaves _isPermissionDialogDisabled untouched, so the snackbar action keeps the last recorded
     * value, which starts as false and routes to "camera".
     */
    override fun onCameraPermissionDeclined() {
        viewModelScope.launch(Dispatchers.Main) {
            _showPermissionSnackbar.emit(true)
        }
    }
    override fun loader(enabled: Boolean) {
        viewModelScope.launch {
            _showLoader.emit(enabled)
        }
    }

    override fun onBackButtonClick() {
        viewModelScope.launch {
            // The tracking label is set before the navigation event is emitted.
            _trackButtonClick.emit("Close")
            _appBarNavigationClick.emit(true)
        }
    }

    override fun onCameraPermissionGranted() {
        viewModelScope.launch {
            _launchCamera.emit(true)
        }
    }

    override fun onCameraViewClick() {
        viewModelScope.launch {
            // Setting the value to false first, then yielding, ensures the later true is a real
            // change. A StateFlow already holding true would otherwise ignore the new emit, so
            // repeated taps would not refocus the camera.
            _focusCamera.value = false
            yield()
            _focusCamera.emit(true)
        }
    }

    override fun onErrorCloseButtonClick() {
        viewModelScope.launch {
            _trackButtonClick.emit("CloseError")
            _hideError.emit(true)
        }
    }

    override fun onErrorContainerClick() {
        viewModelScope.launch {
            _trackButtonClick.emit("CloseErrorOverlay")
            _hideError.emit(true)
        }
    }

    override fun onFlashClick() {
        viewModelScope.launch {
            _trackButtonClick.emit("ScannerFlash")
            // update flips the value atomically, so false becomes true on the first click and
            // false again on the second.
            _toggleFlash.update {
                it.not()
            }
        }
    }

    override fun onSnackbarPermissionActionClick() {
        viewModelScope.launch {
            // A disabled permission dialog routes the user to "appsettings", because the dialog
            // cannot be shown again. Otherwise "camera" is emitted so the permission can be
            // requested once more.
            if (_isPermissionDialogDisabled) {
                _userPermission.resetReplayCache()
                _userPermission.emit("appsettings")
            } else {
                _userPermission.resetReplayCache()
                _userPermission.emit("camera")
            }
        }
    }

    /**
     * Sets launchCamera to match the permission result, true when granted and false otherwise.
     */
    override fun start(hasCameraPermission: Boolean) {
        _hasCameraPermission = hasCameraPermission
        viewModelScope.launch {
            if (!_hasCameraPermission) {
                _launchCamera.emit(false)
            } else {
                _launchCamera.emit(true)
            }
        }
    }
}
