/*
 * Runs a camera barcode scanner screen whose behaviour the view model decides. Clicks go to the
 * view model, and its flows, collected while the view is started, become camera start, torch,
 * focus, overlay, permission and tracking actions. onResume reports the camera permission through
 * start, and a true launchCamera binds a preview and an image analysis with a BarcodeScanner to
 * the view lifecycle. Decoded values pass through onBarcode, where the isProcessingBarcodes gate
 * lets one code through to the subclass and then stays shut until updateBarcodeProcessing runs or
 * hideError emits. onDestroyView releases the camera and the analysis thread, so a new view starts
 * from scratch.
 */
package com.eldezo.driverApp.baseapp.ui.scanner

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.ui.scanner.camera.BarcodeScanner

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

/**
 * Base of the code scanner screens: the camera preview of fragment_scanner with back, flash, tap
 * to focus, loader and error views, driven by a [BaseScannerViewModelContract]. Each code read is
 * handed to [onCodeScanned]; further codes are ignored until the screen calls
 * [updateBarcodeProcessing].
 */
@AndroidEntryPoint
abstract class BaseScannerFragment<VM : BaseScannerViewModelContract> : Hilt_BaseScannerFragment<VM>() {

    abstract override val viewModel: VM

    /**
     * Shown both as the activity title and in the layout's own title view; subclasses override it
     * for other screens.
     */
    open val toolbarTitle: String
        get() = getString(R.string.title_scanYourTicketsQrOrBarCode)

    @get:DrawableRes
    open val toolbarIcon: Int
        get() = R.drawable.ic_close_15dp

    @get:StringRes
    open val toolbarIconDescription: Int
        get() = R.string.contentDescription_close

    abstract fun onCodeScanned(format: Int, value: String)

    /**
     * The gate for onBarcode. It is true at start so the first code passes, turns false once a
     * code is handed on, and only updateBarcodeProcessing sets it back.
     */
    private var isProcessingBarcodes = true
    /**
     * Set only after a successful bind and cleared in onDestroyView, so it also marks that the
     * camera is already running.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Null until the camera is bound, so the ?. calls drop any torch and focus requests made
     * before that.
     */
    private var cameraControl: CameraControl? = null
    /**
     * Created once per view and added to cameraFrame; it is kept so a repeated startCamera does
     * not add a second preview.
     */
    private var previewView: PreviewView? = null
    /**
     * A single thread, so analysis frames are handled one at a time, off the main thread.
     */
    private var analysisExecutor: ExecutorService? = null

    /**
     * Lets the next code read reach [onCodeScanned] again.
     */
    fun updateBarcodeProcessing() {
        isProcessingBarcodes = true
    }

    /**
     * Shows the error overlay with a title and a description; a tap on it or its close button
     * hides it again and resumes scanning.
     */
    fun showErrorMessage(title: String, description: String) {
        // Without a view this returns silently. It leaves isProcessingBarcodes as it is, so only a
        // hideError emission reopens the gate.
        val view = view ?: return
        ViewCompat.requireViewById<TextView>(view, R.id.errorTitle).text = title
        ViewCompat.requireViewById<TextView>(view, R.id.errorDescription).text = description
        ViewCompat.requireViewById<View>(view, R.id.errorContainer).visibility = View.VISIBLE
    }

    fun showLoader() {
        view?.let { ViewCompat.requireViewById<FrameLayout>(it, R.id.progressBarContainer).visibility = View.VISIBLE }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = toolbarTitle
        ViewCompat.requireViewById<TextView>(view, R.id.titleTextView).text = toolbarTitle
        ViewCompat.requireViewById<ImageButton>(view, R.id.backButton).apply {
            setImageResource(toolbarIcon)
            contentDescription = getString(toolbarIconDescription)
            // Clicks only notify the view model; the visible reaction comes back through the flows
            // collected below.
            setOnClickListener { viewModel.onBackButtonClick() }
        }
        ViewCompat.requireViewById<ImageButton>(view, R.id.flashButton).setOnClickListener { viewModel.onFlashClick() }
        ViewCompat.requireViewById<ImageButton>(view, R.id.errorCloseButton).setOnClickListener { viewModel.onErrorCloseButtonClick() }
        ViewCompat.requireViewById<View>(view, R.id.errorContainer).setOnClickListener { viewModel.onErrorContainerClick() }
        ViewCompat.requireViewById<FrameLayout>(view, R.id.cameraFrame).setOnClickListener { viewModel.onCameraViewClick() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view stops and relaunched when it starts again.
            // The StateFlows then replay their current value, so a true launchCamera calls
            // startCamera again, and its cameraProvider check absorbs the repeat.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // On false the CAMERA permission is requested instead of starting the camera.
                    viewModel.launchCamera.collect { launch ->
                        if (launch) startCamera() else requestPermissions(arrayOf(Manifest.permission.CAMERA))
                    }
                }
                // Always focuses at the centre of the preview; nothing happens before the camera
                // is bound.
                launch { viewModel.focusCamera.collect { if (it) focusCamera() } }
                // Before binding, the torch call is skipped; startCamera then applies
                // toggleFlash.value itself.
                launch { viewModel.toggleFlash.collect { cameraControl?.enableTorch(it) } }
                launch {
                    viewModel.showTapToFocus.collect {
                        ViewCompat.requireViewById<TextView>(view, R.id.tapToFocusTextView).visibility =
                            if (it) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    viewModel.showLoader.collect {
                        ViewCompat.requireViewById<FrameLayout>(view, R.id.progressBarContainer).visibility =
                            if (it) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    viewModel.hideError.collect {
                        // Closing the error overlay lets the next code through, so the user can
                        // scan again after a rejected code.
                        if (it) {
                            ViewCompat.requireViewById<View>(view, R.id.errorContainer).visibility = View.GONE
                            updateBarcodeProcessing()
                        }
                    }
                }
                launch { viewModel.showPermissionSnackbar.collect { if (it) showPermissionSnackbar() } }
                launch {
                    viewModel.userPermission.collect {
                        // "appsettings" opens this app's system settings page, "camera" launches
                        // the permission request again, and any other value is ignored.
                        when (it) {
                            "appsettings" -> openAppSettings()
                            "camera" -> requestPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                    }
                }
                launch { viewModel.appBarNavigationClick.collect { if (it) activity?.onBackPressedDispatcher?.onBackPressed() } }
                launch { viewModel.trackButtonClick.collect { label -> label?.let { trackClick(it, "Button") } } }
                launch {
                    viewModel.trackEvent.collect {
                        trackEvent(it.uuid, it.eventType, pageName, pageType, it.objectName, it.objectType, null, it.properties)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked on every resume, so a change made in the system settings page is
        // reported on return.
        viewModel.start(checkPermissions(arrayOf(Manifest.permission.CAMERA)))
    }

    override fun onPermissionGranted() {
        viewModel.onCameraPermissionGranted()
    }

    /**
     * Without a rationale to show after a denial, the system dialog won't come up again, so the
     * snackbar's action leads to the app settings instead.
     */
    override fun onPermissionDenied() {
        viewModel.onCameraPermissionDeclined(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
    }

    override fun showRationale() {
        viewModel.onCameraPermissionDeclined(false)
    }

    override fun onDestroyView() {
        // Unbinding first stops CameraX from using the preview of the view being destroyed. The
        // nulled fields make startCamera build everything anew for the next view.
        cameraProvider?.unbindAll()
        cameraProvider = null
        cameraControl = null
        previewView = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
        super.onDestroyView()
    }

    private fun startCamera() {
        if (cameraProvider != null) return
        val context = context ?: return
        val frame = view?.let { ViewCompat.requireViewById<FrameLayout>(it, R.id.cameraFrame) } ?: return
        val preview = previewView ?: PreviewView(context).also {
            frame.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            previewView = it
        }
        val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        // The provider arrives asynchronously, and the listener runs on the main executor, so
        // binding and the field writes happen on the main thread.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The view may be gone by the time the provider is ready, and viewLifecycleOwner
            // cannot be read without one.
            if (view == null) return@addListener
            val provider = providerFuture.get()
            val previewUseCase = Preview.Builder().build().also { it.setSurfaceProvider(preview.surfaceProvider) }
            // KEEP_ONLY_LATEST drops frames that arrive while the scanner is busy instead of
            // queueing them. Scanner errors are shown as the error title with an empty
            // description.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, BarcodeScanner(::onBarcode) { message -> showErrorMessage(message, "") }) }
            // Clears any earlier binding, so two startCamera calls made before the first listener
            // ran do not bind the camera twice.
            provider.unbindAll()
            // Because the camera is tied to the view lifecycle, CameraX also stops it when the
            // view is destroyed.
            val camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, previewUseCase, analysis)
            cameraProvider = provider
            cameraControl = camera.cameraControl
            camera.cameraControl.enableTorch(viewModel.toggleFlash.value)
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Called on the main thread by the ML Kit task; the first code read stops processing.
     */
    private fun onBarcode(format: Int, value: String?) {
        // Drops frames with no value, codes that arrive while the gate is shut, and calls that
        // come after the view is gone.
        if (value == null || !isProcessingBarcodes || view == null) return
        // The gate is shut before the code is handed on, so frames read while the subclass works
        // on this code are dropped.
        isProcessingBarcodes = false
        onCodeScanned(format, value)
    }

    private fun focusCamera() {
        val preview = previewView ?: return
        // The point is always the preview centre: a 1080 by 1920 view gives (540, 960).
        val point = preview.meteringPointFactory.createPoint(preview.width / 2f, preview.height / 2f)
        cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }

    private fun showPermissionSnackbar() {
        val anchor = view ?: return
        Snackbar.make(anchor, R.string.msg_needCameraPermissionToScanTicket, Snackbar.LENGTH_LONG)
            .setAction(R.string.action_grant) { viewModel.onSnackbarPermissionActionClick() }
            .show()
    }

    private fun openAppSettings() {
        val context = context ?: return
        // Opens this app's details page in the system settings, addressed by a package: URI.
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.packageName, null))
        )
    }
}
