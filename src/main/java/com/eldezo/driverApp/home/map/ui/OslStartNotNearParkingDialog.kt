/*
 * Warns the driver that they are not near the parking, with one button that starts the session
 * anyway. Pressing it records the click, closes the dialog and then runs the constructor's
 * listener. The modal impression and the button impression are logged each time show() runs. Both
 * are skipped when analyticsPage is null.
 */
package com.eldezo.driverApp.home.map.ui

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

class OslStartNotNearParkingDialog(
    context: Context,
    private val listener: () -> Unit,
    private val analyticsPage: AnalyticsPage?
) : BaseDialog(context) {

    companion object {
        private const val NOT_NEARBY_OSL_CHECK_MODAL = "NotNearbyOSLCheck"
        private const val NOT_NEARBY_OSL_START_SESSION_BUTTON = "NotNearbyOSLStartSession"
    }

    override fun show() {
        dialog.apply {
            customView(R.layout.dialog_not_near_parking)
            style()
            show()
            // Looked up after show(); the !! throws if the layout lacks this id.
            findViewById<MaterialButton>(R.id.startAnywaysButton)!!.setOnClickListener {
                logButtonClick()
                // The label targets this class's dismiss() rather than the inner dialog's.
                this@OslStartNotNearParkingDialog.dismiss()
                listener()
            }

            logPopupImpression()
        }
    }

    /**
     * Uses the same button constant as the impression, so click and impression line up.
     */
    private fun logButtonClick() {
        analyticsPage?.apply { trackButtonClick(NOT_NEARBY_OSL_START_SESSION_BUTTON) }
    }

    private fun logPopupImpression() {
        analyticsPage?.apply {
            trackModalImpression(NOT_NEARBY_OSL_CHECK_MODAL)
            trackButtonImpression(NOT_NEARBY_OSL_START_SESSION_BUTTON)
        }
    }
}
