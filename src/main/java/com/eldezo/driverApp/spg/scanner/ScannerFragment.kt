/*
 * Hosts a ZXing camera scanner that beeps on each decoded barcode and passes its text and format
 * to an injected presenter. The presenter then drives this fragment through the
 * ScannerContract.View methods: loader, focus hint, flash, error overlay and closing with a
 * result. Dagger injects the presenter in onInitDagger, and BaseFragment hooks bind and unbind it.
 * presenter.start runs only after the views and listeners exist. The camera runs between onResume
 * and onPause. The error overlay's visibility is shared state: while it is shown, decoded results
 * are dropped, and hiding it re-attaches the result handler once its transition ends.
 */
package com.eldezo.driverApp.spg.scanner

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.Explode
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.Result
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.network.model.ticket.preview.TicketPreviewModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.spg.model.ScannedTicketModel
import com.eldezo.driverApp.spg.scanner.ui.ScanPayGoViewFinder
import com.eldezo.driverApp.utils.extensions.style

import javax.inject.Inject

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerFragment : BaseFragment(), ScannerContract.View {

    @Inject
    lateinit var presenter: ScannerContract.Presenter

    private lateinit var scannerView: ZXingScannerView
    private lateinit var mediaPlayer: MediaPlayer

    override var pageName: String = "Scanner"
    override var pageType: String = "Scan"

    /**
     * One handler instance is reused throughout, so the same object can be detached by passing
     * null to resumeCameraPreview and re-attached in onResume and at the end of the error
     * transition.
     */
    private val resultHandler = object : ZXingScannerView.ResultHandler {
        override fun handleResult(result: Result) {
            // Early return if the error message is shown, simply resume camera preview
            val errorContainer = requireView().findViewById<ConstraintLayout>(R.id.errorContainer)
            // While the error overlay is up, the preview resumes with no handler, so later
            // barcodes are not delivered until the overlay is hidden again.
            if (errorContainer.visibility == View.VISIBLE) {
                scannerView.resumeCameraPreview(null)
                return
            }

            // The beep plays before the presenter decides whether the ticket produces an error or
            // closes the screen with a result.
            mediaPlayer.start()
            presenter.onTicketScanned(result.text, result.barcodeFormat)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours the window behind the fragment; the !! throws if the fragment is not attached to
        // an activity.
        activity?.window?.decorView?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.scanTicketOverlayColor))
        // A new player is created each time the view is created and is started once per delivered
        // scan.
        mediaPlayer = MediaPlayer.create(context, R.raw.scanner_beep)

        // Set up the camera preview view
        scannerView = object : ZXingScannerView(context) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return ScanPayGoViewFinder(context)
            }
        }
        requireView().findViewById<FrameLayout>(R.id.cameraFrame).addView(scannerView)

        // Set up buttons
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener{
            presenter.onBackButtonClick()
        }
        requireView().findViewById<ImageButton>(R.id.flashButton).setOnClickListener{
            presenter.onFlashClick()
        }
        // A tap on the preview itself is reported, separate from the error overlay's own click
        // handling.
        scannerView.setOnClickListener { presenter.onCameraViewClick() }
        requireView().findViewById<ConstraintLayout>(R.id.errorContainer).setOnClickListener {
            presenter.onErrorContainerClick()
        }
        requireView().findViewById<ImageButton>(R.id.errorCloseButton).setOnClickListener {
            presenter.onErrorCloseButtonClick()
        }

        // Start the presenter
        presenter.start()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        presenter.sendPageViewAnalytics()
    }

    // --------------------------------------------------------------------
    // BaseFragment
    // --------------------------------------------------------------------

    override fun onInitDagger() {
        // The feature component is built from the app component and the host activity, so the
        // fragment must be attached when this runs.
        DaggerSpgFeatureComponent.builder()
            .appComponent(appComponent)
            .activity(activity!!)
            .build()
            .inject(this)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on every resume before the camera starts, so scanning works
        // after returning from pause or from the settings screen.
        scannerView.setResultHandler(resultHandler)
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // The camera is released whenever the fragment pauses.
        scannerView.stopCamera()
    }

    // --------------------------------------------------------------------
    // ScannerContract.View
    // --------------------------------------------------------------------

    override fun hasCameraPermission(): Boolean {
        // A null context makes let yield null, which never equals PERMISSION_GRANTED, so a
        // detached fragment reports false.
        return context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun requestCameraPermission() {
        // The fragment's own requestPermissions routes the answer to onRequestPermissionsResult
        // below.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
    }

    override fun launchAppPermissionSettings() {
        // Opens this app's details page in system settings; the return is caught in
        // onActivityResult under SYSTEM_PERMISSION_REQUEST_CODE.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivityForResult(intent, SYSTEM_PERMISSION_REQUEST_CODE)
    }

    override fun showPermissionSnackbar() {
        // The indefinite snackbar stays until its action is tapped or it is dismissed; the action
        // only notifies the presenter.
        val snackbar = Snackbar.make(requireView().findViewById(R.id.constraintLayout),
            com.eldezo.driverApp.R.string.msg_needCameraPermissionToScanTicket, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(com.eldezo.driverApp.R.string.action_enable) { presenter.onSnackbarPermissionActionClick() }

        snackbar.style()

        snackbar.show()
    }

    override fun showLoader() {
        requireView().findViewById<FrameLayout>(R.id.progressBarContainer).visibility = View.VISIBLE
    }

    override fun hideLoader() {
        requireView().findViewById<FrameLayout>(R.id.progressBarContainer).visibility = View.GONE
    }

    override fun showTapToFocus() {
        requireView().findViewById<TextView>(R.id.tapToFocusTextView).visibility = View.VISIBLE
    }

    override fun hideTapToFocus() {
        requireView().findViewById<TextView>(R.id.tapToFocusTextView).visibility = View.GONE
    }

    override fun focusCamera() {
        // Turning autofocus off and then on makes the camera focus again on demand.
        scannerView.setAutoFocus(false)
        scannerView.setAutoFocus(true)
    }

    override fun toggleFlash() {
        scannerView.toggleFlash()
    }

    override fun showTicketNotAcceptedError() {
        showErrorMessage(getString(com.eldezo.driverApp.R.string.error_ticketNotAccepted),
                getString(com.eldezo.driverApp.R.string.error_sorryCantScanTicketAtThisFacility))
    }

    override fun showTicketAlreadyScannedError() {
        showErrorMessage(getString(com.eldezo.driverApp.R.string.error_ticketAlreadyScanned),
                getString(com.eldezo.driverApp.R.string.error_ticketAlreadyScannedDescription))
    }

    override fun showTicketAlreadyPaidError() {
        showErrorMessage(getString(com.eldezo.driverApp.R.string.error_ticketAlreadyPaid),
                getString(com.eldezo.driverApp.R.string.error_ticketAlreadyPaidDescription))
    }

    override fun showOnlyTwoActiveTicketsError() {
        // Uses the same title as the not-accepted error but with the ticket limit description.
        showErrorMessage(getString(com.eldezo.driverApp.R.string.error_ticketNotAccepted),
                getString(com.eldezo.driverApp.R.string.error_ticketLimitDescription))
    }

    override fun showNetworkError() {
        // The description is empty, so the description view is cleared rather than left with an
        // earlier message.
        showErrorMessage(getString(com.eldezo.driverApp.R.string.error_networkProblem), "")
    }

    override fun showErrorMessage(title: String, description: String) {
        // The texts are set before the animation check, so if the overlay is already visible they
        // change in place without a new transition.
        requireView().findViewById<TextView>(R.id.errorTitle).text = title
        requireView().findViewById<TextView>(R.id.errorDescription).text = description

        animateErrorMessageAppearance(true)
    }

    override fun clearError() {
        animateErrorMessageAppearance(false)
    }

    override fun closeActivityAndReturnResult(ticketPreview: TicketPreviewModel,
                                              encodedTicket: String, type: String) {
        activity?.let {
            // The Parcelable cast selects the putExtra overload for Parcelable values. If the
            // activity is gone, no result is set and nothing finishes.
            val scannedTicket = ScannedTicketModel(ticketPreview, encodedTicket, type)
            it.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("scanned_ticket_result_extra", scannedTicket as Parcelable)
            })
            it.finish()
        }
    }

    override fun closeActivity() {
        activity?.finish()
    }

    // --------------------------------------------------------------------
    // Private methods
    // --------------------------------------------------------------------

    private fun animateErrorMessageAppearance(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE

        // Only animate if the visibility actually changes
        if (requireView().findViewById<ConstraintLayout>(R.id.errorContainer).visibility
            != visibility) {

            val constraintSet = ConstraintSet().apply {
                // The root layout's current constraints are cloned and only the overlay's
                // visibility is altered, so no other view moves.
                clone(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
                setVisibility(R.id.errorContainer, visibility)
            }

            // Once the transition ends, scanning resumes only if the error is hidden
            val transition = Explode()
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    // The visibility is read when the transition ends, not from the visible
                    // argument. GONE re-attaches resultHandler, while VISIBLE keeps the preview
                    // running with no handler.
                    if (requireView().findViewById<ConstraintLayout>(R.id.errorContainer)
                        .visibility == View.GONE) {
                        scannerView.resumeCameraPreview(resultHandler)
                    } else {
                        scannerView.resumeCameraPreview(null)
                    }
                }
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionStart(transition: Transition) {}
            })
            // beginDelayedTransition must run before applyTo so the constraint change is animated
            // with Explode rather than applied instantly.
            TransitionManager.beginDelayedTransition(requireView()
                .findViewById(R.id.constraintLayout), transition)

            constraintSet.applyTo(requireView().findViewById(R.id.constraintLayout))
        }

    }

    // --------------------------------------------------------------------
    // Permissions
    // --------------------------------------------------------------------

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, as when the request dialog is interrupted, is ignored and the
        // presenter is not told anything.
        if (grantResults.isEmpty()) return
        // Only CAMERA is requested, so the first entry is the only one checked.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // After a denial, true is passed when the system says no rationale should be shown,
            // which is how a denial with "don't ask again" appears.
            presenter.onCameraPermissionDeclined(!shouldShowRequestPermissionRationale(permissions[0]))
        } else {
            presenter.onCameraPermissionGranted()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is not read; the permission is checked again directly after returning
        // from the settings screen.
        if (SYSTEM_PERMISSION_REQUEST_CODE == requestCode) {
            if (!hasCameraPermission()) {
                presenter.onCameraPermissionDeclined()
            } else {
                presenter.onCameraPermissionGranted()
            }
        }
    }

    companion object {
        /**
         * Separate codes keep the runtime dialog result apart from the return from app settings.
         */
        private const val PERMISSION_REQUEST_CODE = 122
        private const val SYSTEM_PERMISSION_REQUEST_CODE = 124
    }
}
