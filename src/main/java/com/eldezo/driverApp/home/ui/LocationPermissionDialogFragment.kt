/*
 * Shows a bottom-sheet dialog that asks the user for location permission, and records analytics
 * against the visible parent page. The sheet starts hidden and slides open shortly after the view
 * is created. Every way of closing it hides the sheet, and the hidden state is what dismisses the
 * fragment. After a permission answer the sheet closes. A denial that can no longer trigger the
 * system prompt opens an instructions dialog instead.
 */
package com.eldezo.driverApp.home.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInterstitialImpression
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.closeKeyboard
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.baseapp.utils.extensions.requestLocationPermissions
import com.eldezo.driverApp.databinding.FragmentLocationPermissionDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionDialogFragment : Hilt_LocationPermissionDialogFragment() {

    private var _binding: FragmentLocationPermissionDialogBinding? = null
    /**
     * This binding is only valid between onCreateView and onDestroyView. Outside that window the
     * !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LocationInfoDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationPermissionDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The sheet closes whatever the answer was.
        closeBottomSheet()
        if (grantResults.isNotEmpty()) {
            // A false rationale after a denial means the system will not show its prompt again. In
            // that case only the instructions dialog can guide the user.
            val alreadyDenied = shouldShowRequestPermissionRationale(permissions[0])
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED && !alreadyDenied) {
                //Permission denied and we should not try again
                context?.let {
                    LocationPermissionInstructionsDialog(it).show()
                }
            }
        }
    }

    /**
     * This listener consumes the back key by returning true, so the sheet animates away through
     * closeBottomSheet instead of the dialog dismissing at once.
     */
    private val backKeyListener: DialogInterface.OnKeyListener = DialogInterface.OnKeyListener { _, i, _ ->
        val isBackPressed = i == KeyEvent.KEYCODE_BACK
        if (isBackPressed) {
            view?.closeKeyboard()
            closeBottomSheet()
        }
        isBackPressed
    }

    /**
     * When the view exists, hiding the sheet leads to dismissal through the callback set in
     * onViewCreated. Without a view there is no sheet to animate, so the fragment is dismissed
     * directly.
     */
    private fun closeBottomSheet() {
        view?.findViewById<ConstraintLayout>(R.id.constraintLayout)?.let {
            BottomSheetBehavior.from(it).state = STATE_HIDDEN
        } ?: run {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        trackAnalytics()

        // Closes the sheet when the user comes back already holding the permission, for example
        // after granting it elsewhere while this dialog was paused.
        if(hasLocationPermission) {
            closeBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnKeyListener(backKeyListener)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.constraintLayout)
        // Starting hidden and expanding after a 50 ms post makes the sheet slide in instead of
        // appearing already open.
        bottomSheetBehavior.state = STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismissal is tied to the hidden state whatever caused it. It allows state loss
                // so it still works after the state has been saved.
                if (newState == STATE_HIDDEN) { dismissAllowingStateLoss() }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

        view.postDelayed({
            bottomSheetBehavior.state = STATE_EXPANDED
        }, 50)

        // A tap on the root view outside the sheet's own content closes it.
        view.setOnClickListener {
            closeBottomSheet()
        }

        binding.notRightNowButton.setOnClickListener {
            analyticsPage?.trackButtonImpression(NOT_RIGHT_NOW_BUTTON)
            closeBottomSheet()
        }

        binding.closeButton.setOnClickListener {
            analyticsPage?.trackButtonImpression(CLOSE_BUTTON)
            closeBottomSheet()
        }

        binding.allowAccessButton.setOnClickListener {
            analyticsPage?.trackButtonImpression(ALLOW_LOCATION_ACCESS_BUTTON)
            // The permission result arrives in onRequestPermissionsResult, which does not check
            // the request code.
            requestLocationPermissions(REQUEST_CODE)
        }
    }

    /**
     * These impressions are sent on every resume, not only the first time the sheet appears.
     */
    private fun trackAnalytics() {
        analyticsPage?.apply {
            trackInterstitialImpression(PERMISSION_OVERLAY_INTERSTITIAL)
            trackButtonImpression(CLOSE_BUTTON)
            trackButtonImpression(NOT_RIGHT_NOW_BUTTON)
            trackButtonImpression(ALLOW_LOCATION_ACCESS_BUTTON)
        }
    }

    /**
     * Takes the first visible fragment in the parent manager. If that fragment is not an
     * AnalyticsPage the result is null, and every tracking call is skipped.
     */
    private val analyticsPage: AnalyticsPage?
        get() = parentFragmentManager.fragments.find { it.isVisible } as? AnalyticsPage

    private val hasLocationPermission: Boolean
        get() =  context?.isLocationPermissionGranted ?: false

    companion object {
        private const val REQUEST_CODE = 100
        private const val PERMISSION_OVERLAY_INTERSTITIAL = "PermissionInterstitial"
        private const val ALLOW_LOCATION_ACCESS_BUTTON = "AllowLocationAccess"
        private const val CLOSE_BUTTON = "PermissionClose"
        private const val NOT_RIGHT_NOW_BUTTON = "NotRightNow"

        fun newInstance() = LocationPermissionDialogFragment()
    }
}
