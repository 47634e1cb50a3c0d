/*
 * Shows a dialog offering to text or call support and records analytics for it. Analytics for the
 * page view and both button impressions are sent before the dialog appears. Each button click is
 * recorded separately. The message text depends on whether support is currently available.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import androidx.annotation.StringRes
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.AnalyticsDialog
import com.eldezo.driverApp.utils.callSupport
import com.eldezo.driverApp.utils.isSupportAvailable
import com.eldezo.driverApp.utils.textSupport
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.titleColorRes

class ContactUsDialog(
    val context: Context
) : AnalyticsDialog(context) {

  override val pageName: String get() = "ContactSupport"
  override val pageType: String get() = "Help"

  override fun show() {

    // Runs on every show, so each display counts as one page view plus two button impressions.
    sendAnalytics()

    @StringRes
    val message = if (isSupportAvailable()) {
      R.string.msg_contactSupport
    } else {
      R.string.msg_contactSupportOutsideHours
    }

    dialog.run {
      title(R.string.title_textOrCallUs)
      message(message)
      negativeButton(R.string.action_textUs) {
        context.textSupport()
        trackButtonClick(Analytics.TEXT_BUTTON)
      }
      positiveButton(R.string.action_callUs) {
        context.callSupport()
        trackButtonClick(Analytics.CALL_BUTTON)
      }
      titleColorRes(R.color.colorPrimary)
      style()
      show()
    }
  }

  private fun sendAnalytics() {
    trackPageView()
    trackButtonImpression(Analytics.TEXT_BUTTON)
    trackButtonImpression(Analytics.CALL_BUTTON)
  }

  /**
   * The same identifiers are used for impressions and clicks, so the two can be matched per
   * button.
   */
  object Analytics {
    const val TEXT_BUTTON = "TextUs"
    const val CALL_BUTTON = "CallUs"
  }

}
