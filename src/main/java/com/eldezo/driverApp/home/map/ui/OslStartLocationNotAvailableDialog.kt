/*
 * Asks the driver whether they are already at the start location. Both buttons close the dialog,
 * and only the confirming one runs the constructor's listener. Every analytics call goes through
 * the nullable analyticsPage. When that page is null, nothing is tracked, but the dialog behaves
 * the same.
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

class OslStartLocationNotAvailableDialog(
    private val context: Context,
    private val listener: () -> Unit,
    private val analyticsPage: AnalyticsPage?
) : BaseDialog(context) {

    companion object {
        private const val NO_LOCATION_OSL_CHECK_MODAL = "NoLocationOSLCheck"
        private const val NO_LOCATION_OSL_CHECK_YES_HERE_BUTTON = "NoLocationOSLCheckYesHere"
        private const val NO_LOCATION_OSL_CHECK_NOT_YET_BUTTON = "NoLocationOSLCheckNotYet"
    }

    override fun show() {
        // The order inside apply matters: the custom view is set and shown first, then its buttons
        // are looked up. The !! throws if either id is missing from that layout.
        dialog.apply {
            customView(R.layout.dialog_osl_start_location_not_available)
            style()
            show()

            findViewById<MaterialButton>(R.id.notYetButton)!!.setOnClickListener {
                logNoButtonClick()
                // The label selects this class's dismiss(). An unqualified call inside apply would
                // resolve to the inner dialog's dismiss().
                this@OslStartLocationNotAvailableDialog.dismiss()
            }

            findViewById<MaterialButton>(R.id.yesImHereButton)!!.setOnClickListener {
                logYesButtonClick()
                this@OslStartLocationNotAvailableDialog.dismiss()
                // The listener runs only after dismissal, so whatever it starts does not sit
                // behind the dialog.
                listener()
            }

            // Runs once per show() call, after both click handlers are attached.
            logPopupImpression()
        }
    }

    /**
     * With a null analyticsPage, apply is skipped and the click goes unrecorded.
     */
    private fun logNoButtonClick() {
        analyticsPage?.apply { trackButtonClick(NO_LOCATION_OSL_CHECK_NOT_YET_BUTTON) }
    }

    private fun logYesButtonClick() {
        analyticsPage?.apply { trackButtonClick(NO_LOCATION_OSL_CHECK_YES_HERE_BUTTON) }
    }

    private fun logPopupImpression() {
        analyticsPage?.apply {
            trackModalImpression(NO_LOCATION_OSL_CHECK_MODAL)
            trackButtonImpression(NO_LOCATION_OSL_CHECK_YES_HERE_BUTTON)
            trackButtonImpression(NO_LOCATION_OSL_CHECK_NOT_YET_BUTTON)
        }
    }
}
