/*
 * A confirmation dialog with Continue and Book-parking-instead buttons, built on the analytics
 * base dialog. show records a page view and impressions for both buttons, inflates and styles the
 * layout, displays it, and only then binds the buttons. Each click is tracked, dismisses the
 * dialog, and then calls the callback stored by the matching chaining setter.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.core.AnalyticsDialog
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.utils.extensions.style

class SpgConfirmationDialog(val context: Context): AnalyticsDialog(context) {
    private var continueButtonListener: ((MaterialDialog) -> Unit)? = null
    private var bookParkingInsteadButtonListener: ((MaterialDialog) -> Unit)? = null

    override fun show() {
        sendAnalytics()

        dialog.apply {
            customView(viewRes = R.layout.dialog_spg_confirmation, scrollable = true)
            style()
            show()

            // The buttons are looked up after show(), once the custom view is attached.
            val continueButton: MaterialButton = findViewById(R.id.continueButton)
            val bookParkingInsteadButton: MaterialButton = findViewById(R.id.bookParkingInsteadButton)

            continueButton.setOnClickListener {
                trackButtonClick(Analytics.CONTINUE_BUTTON)
                this@SpgConfirmationDialog.dismiss()
                // The callback runs after dismissal and receives the underlying MaterialDialog. It
                // is read at click time, so setting it after show still works.
                continueButtonListener?.invoke(dialog)
            }

            bookParkingInsteadButton.setOnClickListener {
                // The book-parking-instead button is tracked under the Close label.
                trackButtonClick(Analytics.BACK_BUTTON)
                this@SpgConfirmationDialog.dismiss()
                bookParkingInsteadButtonListener?.invoke(dialog)
            }
        }
    }

    fun setContinueClick(listener: (MaterialDialog) -> Unit): SpgConfirmationDialog {
        continueButtonListener = listener
        return this
    }

    fun setBookParkingInsteadClick(listener: (MaterialDialog) -> Unit): SpgConfirmationDialog {
        bookParkingInsteadButtonListener = listener
        return this
    }

    object Analytics {
        const val CONTINUE_BUTTON = "Continue"
        const val BACK_BUTTON = "Close"
    }

    override fun getPageName(): String = "ContactSupport"
    override fun getPageType(): String = "Help"

    private fun sendAnalytics() {
        trackPageView()
        trackButtonImpression(Analytics.CONTINUE_BUTTON)
        trackButtonImpression(Analytics.BACK_BUTTON)
    }
}
