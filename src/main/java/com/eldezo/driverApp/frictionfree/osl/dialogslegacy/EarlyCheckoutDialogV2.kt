/*
 * Asks the driver to confirm ending parking early on a ticket, using a quote supplied by the
 * caller instead of fetching one. show() inflates the layout, wires the confirm button and briefly
 * sets the loading state. It then at once shows either the quote's price and duration or the plain
 * cancellation message, depending on whether a quote was given, and logs analytics. Confirming
 * hands that same quote, possibly null, to the caller and dismisses the dialog.
 */
package com.eldezo.driverApp.frictionfree.osl.dialogslegacy

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.afollestad.materialdialogs.customview.customView
import com.seltenex.android.sdk.ticket.Ticket
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.daysBetween
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.core.util.minutesBetween
import com.eldezo.driverApp.frictionfree.R
import io.reactivex.disposables.CompositeDisposable

class EarlyCheckoutDialogV2(private val context: Context,
                            private val ticket: Ticket,
                            private val quote: QuoteModel?,
                            private val earlyCheckoutListener: (QuoteModel?) -> Unit) :
    AnalyticsDialog(context) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each view is looked up afresh on every access and is null if missing, hence the ?. calls.
     */
    private val progressBar
        get() = dialog.findViewById<ProgressBar>(R.id.progressBar)
    private val messageTextView
        get() = dialog.findViewById<TextView>(R.id.messageTextView)
    private val boldedMessageTextView
        get() = dialog.findViewById<TextView>(R.id.boldedMessageTextView)
    private val endParkingNowButton
        get() = dialog.findViewById<MaterialButton>(R.id.endParkingNowButton)

    override val pageName = "ConfirmEarlyCheckOut"
    override val pageType = "FrictionFreeFlow"
    /**
     * Built anew on each read, so the entries sendAnalytics adds stay out of the click and
     * impression properties.
     */
    private val defaultProperties
        get() = hashMapOf(Analytics.TICKET_ID_PROPERTY to ticket.id.toString())
    /**
     * Starts as the constructor quote and is never reassigned here, so it is exactly what the
     * confirm button reports.
     */
    private var cheaperQuote: QuoteModel? = quote

    override fun show() {
        dialog.customView(R.layout.dialog_osl_early_checkout, scrollable = true)
        dialog.setOnDismissListener { compositeDisposable.clear() }
        dialog.style()
        dialog.show()

        endParkingNowButton?.setOnClickListener {
            trackButtonClick(Analytics.CONFIRM_BUTTON, properties = defaultProperties)
            earlyCheckoutListener(cheaperQuote)
            dialog.dismiss()
        }

        // loadCheaperQuote decides synchronously, so the loading state is replaced within this
        // same call.
        showLoader()
        loadCheaperQuote()
        sendAnalytics()
    }

    private fun loadCheaperQuote() {
        // A non-null quote shows its rate; null falls back to the message without a price.
        if (cheaperQuote != null) {
            showNewRateMessage()
        } else {
            showNoCheaperRateMessage()
        }
    }

    private fun showLoader() {
        progressBar?.visibility = View.VISIBLE
        messageTextView?.visibility = View.GONE
        boldedMessageTextView?.visibility = View.GONE
        endParkingNowButton?.visibility = View.GONE
    }

    private fun showNewRateMessage() {
        // Uses the first on-demand option only; an empty list throws on index 0.
        val onDemandOption = requireNotNull(cheaperQuote).onDemandOptions[0]
        // Days become hours: 1 day plus 2 hours gives totalHours 26.
        val totalHours = daysBetween(onDemandOption.startDateTime, onDemandOption.endDateTime) * 24 +
                hoursBetween(onDemandOption.startDateTime, onDemandOption.endDateTime)
        val totalMinutes = minutesBetween(onDemandOption.startDateTime, onDemandOption.endDateTime)

        val hourAmount = if (totalHours > 0) {
            "$totalHours ${context.resources.getQuantityText(R.plurals.hours, totalHours)}"
        } else {
            ""
        }

        val minuteAmount = if (totalMinutes > 0) {
            "$totalMinutes ${context.resources.getQuantityText(R.plurals.minutes, totalMinutes)}"
        } else {
            ""
        }

        // Joins with a space only when both parts are non-empty; otherwise it shows hours only,
        // minutes only, or nothing when both counts are zero or less.
        val timeAmount = if (hourAmount.isNotBlank() && minuteAmount.isNotBlank()) "$hourAmount $minuteAmount" else hourAmount + minuteAmount
        messageTextView?.text = context.getString(R.string.msg_yourRemainingTimeWillBeCanceledAndYoullBeChargedThisRateNow)
        boldedMessageTextView?.text = context.getString(R.string.msg_upTo_price, timeAmount, onDemandOption.price.format())

        progressBar?.visibility = View.GONE
        messageTextView?.visibility = View.VISIBLE
        boldedMessageTextView?.visibility = View.VISIBLE
        endParkingNowButton?.visibility = View.VISIBLE
    }

    private fun showNoCheaperRateMessage() {
        // The bolded line is hidden, not cleared, so no price shows.
        messageTextView?.text = context.getString(R.string.msg_yourRemainingTimeWillBeCanceled)

        progressBar?.visibility = View.GONE
        messageTextView?.visibility = View.VISIBLE
        boldedMessageTextView?.visibility = View.GONE
        endParkingNowButton?.visibility = View.VISIBLE
    }

    private fun sendAnalytics() {
        // The page view gets the type and the ticket id; the impression reads defaultProperties
        // again and gets only the ticket id.
        val properties = defaultProperties.apply {
            put(Analytics.FRICTION_FREE_TYPE_PROPERTY, Analytics.OSL_PROPERTY)
            put(Analytics.TICKET_ID_PROPERTY, ticket.id.toString())
        }

        trackPageView(properties)
        trackButtonImpression(Analytics.CONFIRM_BUTTON, properties = defaultProperties)
    }

    /**
     * Event names and property keys and values used by this dialog's tracking calls.
     */
    object Analytics {
        const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        const val TICKET_ID_PROPERTY = "TicketId"
        const val CONFIRM_BUTTON = "Confirm"
        const val OSL_PROPERTY = "OSL"
    }
}
