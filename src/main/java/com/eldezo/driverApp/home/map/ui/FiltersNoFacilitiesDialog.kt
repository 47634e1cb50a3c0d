/*
 * Shows a non-cancelable modal for a filtered search that found nothing, offering a clear-all
 * action and an edit action. Impressions for the modal and both buttons are sent at the start of
 * show(), before the dialog is built. Each button records its click and then calls whichever
 * listener the matching setter stored.
 */
package com.eldezo.driverApp.home.map.ui

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.baseapp.utils.extensions.titleColorRes

class FiltersNoFacilitiesDialog(val context: Context, pageUuid: String) :
    AnalyticsDialog(context, pageUuid) {

    /**
     * Both page properties return the same value for this modal.
     */
    override val pageType: String
        get() = "SearchResults"
    override val pageName: String
        get() = "SearchResults"

    /**
     * Stays null until the matching setter runs; a null listener means the button only records its
     * click.
     */
    private var clearClickListener: (() -> Unit)? = null
    private var editClickListener: (() -> Unit)? = null

    private fun sendAnalytics() {
        trackImpression(Analytics.NO_SEARCH_RESULTS_MODAL, "Modal")
        trackButtonImpression(Analytics.EDIT_BUTTON)
        trackButtonImpression(Analytics.CLEAR_BUTTON)
    }


    /**
     * Returns this, so both setters can be chained before show().
     */
    fun setClearClickListener(listener: () -> Unit): FiltersNoFacilitiesDialog {
        clearClickListener = listener
        this.dismiss()
        return this
    }

    fun setEditClickListener(listener: () -> Unit): FiltersNoFacilitiesDialog {
        editClickListener = listener
        this.dismiss()
        return this
    }

    override fun show() {
        sendAnalytics()
        dialog.apply {
            // The user cannot close the modal with back or an outside tap, so the modal ends
            // through one of the two buttons.
            cancelable(false)
            customView(R.layout.dialog_filters_no_facilites)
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
            show()
        }
    }

    /**
     * The same constants feed both the impression and the click calls, so each button's events
     * share one identifier.
     */
    object Analytics {
        const val NO_SEARCH_RESULTS_MODAL = "NoSearchResults"
        const val EDIT_BUTTON = "NoSearchResultsEdit"
        const val CLEAR_BUTTON = "NoSearchResultsClear"
    }
}
