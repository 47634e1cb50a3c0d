/*
 * Shows a scrollable info popup about the name on the pass and forwards a press on its profile
 * button to confirmListener. show() records a page view and two impressions, using the page name
 * and type overridden below, before it builds and shows the dialog.
 */
package com.eldezo.driverApp.parkingpass.ui

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.parkingpass.R

class NameOnPassDialog(
    val context: Context,
    private val confirmListener: () -> Unit,
) : AnalyticsDialog(context) {

    private fun sendAnalytics() {
        trackPageView()
        trackContentImpression(Analytics.INFO_POPUP)
        trackButtonImpression(Analytics.MY_PROFILE)
    }

    override val pageName: String
        get() = "ParkingPass"

    override val pageType: String
        get() = "Pass"

    override fun show() {
        sendAnalytics()

        dialog.apply {
            customView(
                view = null,
                viewRes = R.layout.dialog_name_on_pass_info_popup,
                scrollable = true,
            )
            positiveButton(R.string.action_cancel)
            // The profile-labelled negative button is the only one that runs confirmListener; the
            // cancel-labelled positive button is given no callback.
            negativeButton(R.string.action_goToMyProfile) {
                confirmListener()
            }
            style()
            show()
        }

    }

    object Analytics {
        const val INFO_POPUP = "NameOnPassInfoPopup"
        const val MY_PROFILE = "MyProfile"
    }
}
