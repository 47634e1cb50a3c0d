/*
 * Shows a two-button dialog that lets the user text or call support, with a message chosen by
 * whether isSupportAvailable() currently returns true. It reports a page view, button impressions
 * and button clicks through the AnalyticsDialog tracking methods, using the page name and type
 * declared below.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.callSupport
import com.eldezo.driverApp.baseapp.utils.extensions.isSupportAvailable
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.baseapp.utils.extensions.textSupport
import com.eldezo.driverApp.baseapp.utils.extensions.titleColorRes

class ContactUsDialog(val context: Context) : AnalyticsDialog(context) {

    override fun show() {
        // Analytics are sent before the dialog is built, so the page view and both impressions are
        // recorded even if the user dismisses without tapping.
        sendAnalytics()
        val descriptionRes =
            if (isSupportAvailable()) R.string.msg_contactSupport else R.string.msg_contactSupportOutsideHours
        getDialog().show {
            title(R.string.title_textOrCallUs)
            message(descriptionRes)
            // Texting is the negative button and calling the positive one. Each handler starts the
            // support action first and then logs the click with the matching Analytics constant.
            negativeButton(R.string.action_textUs) {
                it.context.textSupport()
                trackButtonClick(Analytics.TEXT_BUTTON)
            }
            positiveButton(R.string.action_callUs) {
                it.context.callSupport()
                trackButtonClick(Analytics.CALL_BUTTON)
            }
            titleColorRes(R.color.colorPrimary)
            style()
        }
    }

    private fun sendAnalytics() {
        trackPageView()
        trackButtonImpression(Analytics.TEXT_BUTTON)
        trackButtonImpression(Analytics.CALL_BUTTON)
    }

    override val pageName: String get() = "ContactSupport"

    override val pageType: String get() = "Help"

    object Analytics {
        const val CALL_BUTTON = "CallUs"
        const val TEXT_BUTTON = "TextUs"
    }
}
