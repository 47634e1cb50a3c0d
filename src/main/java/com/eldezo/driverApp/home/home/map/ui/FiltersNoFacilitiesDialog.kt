/*
 * Non-cancelable dialog offering Edit and Clear All actions, with analytics for its impression and
 * button clicks. Callers register the two callbacks through the chaining setters before calling
 * show. show records the modal and button impressions, then configures and displays the underlying
 * dialog. Each button tracks its click and then invokes its callback if one is set.
 */
package com.eldezo.driverApp.home.home.map.ui

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.AnalyticsDialog
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.titleColorRes

class FiltersNoFacilitiesDialog(val context: Context, pageUuid: String) : AnalyticsDialog(context, pageUuid) {

  private var clearClickListener: (() -> Unit)? = null
  private var editClickListener: (() -> Unit)? = null

  override fun getPageName() = "SearchResults"

  override fun getPageType() = "SearchResults"

  override fun show() {
    sendAnalytics()
    dialog.apply {
      // A tap outside or a back press does not dismiss the dialog.
      cancelable(false)
      customView(com.eldezo.driverApp.home.R.layout.dialog_filters_no_facilites)
      negativeButton(R.string.action_clearAll) {
        trackButtonClick(Analytics.CLEAR_BUTTON)
        clearClickListener?.invoke()
      }
      positiveButton(R.string.action_edit) {
        trackButtonClick(Analytics.EDIT_BUTTON)
        editClickListener?.invoke()
      }
      titleColorRes(R.color.colorPrimary)
      style()
      // This resolves to the inner dialog's show, not this override, because apply's receiver is
      // the closest one.
      show()
    }
  }

  fun setEditClickListener(listener: () -> Unit): FiltersNoFacilitiesDialog {
    editClickListener = listener
    return this
  }

  fun setClearClickListener(listener: () -> Unit): FiltersNoFacilitiesDialog {
    clearClickListener = listener
    return this
  }

  private fun sendAnalytics() {
    trackImpression(Analytics.NO_SEARCH_RESULTS_MODAL, "Modal")
    trackButtonImpression(Analytics.EDIT_BUTTON)
    trackButtonImpression(Analytics.CLEAR_BUTTON)
  }

  object Analytics {
    const val NO_SEARCH_RESULTS_MODAL = "NoSearchResults"
    const val EDIT_BUTTON = "NoSearchResultsEdit"
    const val CLEAR_BUTTON = "NoSearchResultsClear"
  }
}
