/*
 * Asks the driver to confirm ending parking early on a ticket, fetching a cheaper quote in the
 * background and showing its price and duration before the confirm button appears. show() inflates
 * the layout, wires the confirm button, puts the dialog into its loading state, starts the quote
 * request and logs analytics. Results arrive on the main thread as RequestState values: Loading
 * keeps the spinner, Success stores the quote and shows the rate, and Error shows the plain
 * cancellation message. Dismissing the dialog disposes the pending request.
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
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.daysBetween
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.core.util.minutesBetween
import com.eldezo.driverApp.data.usecase.GetCheaperTicketQuoteUseCase
import com.eldezo.driverApp.frictionfree.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class EarlyCheckoutDialog(private val context: Context,
                          private val ticket: Ticket,
                          private val cheaperTicketQuoteUseCase: GetCheaperTicketQuoteUseCase,
                          private val earlyCheckoutListener: (QuoteModel?) -> Unit) :
    AnalyticsDialog(context) {
    /**
     * Stays null after an Error, so the confirm button then hands null to earlyCheckoutListener.
     */
    private var cheaperQuote : QuoteModel? = null
    /**
     * Holds the quote subscription so that closing the dialog can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each of these getters looks the view up again on every access and may return null, which is
     * why every use goes through ?.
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
     * A new map is built on every read, so entries added to one copy never reach later readers.
     */
    private val defaultProperties
        get() = hashMapOf(Analytics.TICKET_ID_PROPERTY to ticket.id.toString())

    override fun show() {
        dialog.customView(R.layout.dialog_osl_early_checkout, scrollable = true)
        // Clearing on dismiss disposes the pending quote request, so a late result does not update
        // the views of a closed dialog.
        dialog.setOnDismissListener { compositeDisposable.clear() }
        dialog.style()
        dialog.show()

        endParkingNowButton?.setOnClickListener {
            trackButtonClick(Analytics.CONFIRM_BUTTON, properties = defaultProperties)
            earlyCheckoutListener(cheaperQuote)
            dialog.dismiss()
        }

        // The button and messages stay hidden until a result comes, so the driver cannot confirm
        // before the quote request settles.
        showLoader()
        loadCheaperQuote()
        sendAnalytics()
    }

    private fun loadCheaperQuote() {
        // The request runs on the io scheduler and is observed on the main thread, because every
        // handler changes view text or visibility.
        cheaperTicketQuoteUseCase.invoke(GetCheaperTicketQuoteUseCase.Params(ticket))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when(result) {
                    is RequestState.Loading -> showLoader()
                    is RequestState.Success -> {
                        cheaperQuote = result.data
                        showNewRateMessage()
                    }
                    is RequestState.Error -> showNoCheaperRateMessage()
                }
        }.addTo(compositeDisposable)
    }

    private fun showLoader() {
        progressBar?.visibility = View.VISIBLE
        messageTextView?.visibility = View.GONE
        boldedMessageTextView?.visibility = View.GONE
        endParkingNowButton?.visibility = View.GONE
    }

    private fun showNewRateMessage() {
        // Only the first on-demand option is shown; requireNotNull throws if the quote is null,
        // and an empty option list would throw on index 0.
        val onDemandOption = requireNotNull(cheaperQuote).onDemandOptions[0]
        // Days are folded into hours: a daysBetween of 1 and an hoursBetween of 2 give totalHours
        // 26.
        val totalHours = daysBetween(onDemandOption.startDateTime, onDemandOption.endDateTime) * 24 +
                         hoursBetween(onDemandOption.startDateTime, onDemandOption.endDateTime)
        val totalMinutes = minutesBetween(onDemandOption.startDateTime, onDemandOption.endDateTime)

        // A zero or negative count gives an empty string, so that unit is left out of the text.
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

        // When both parts are present they are joined by one space; with only one part present,
        // that part is used alone, and with neither the amount is empty.
        val timeAmount = if (hourAmount.isNotBlank() && minuteAmount.isNotBlank()) "$hourAmount $minuteAmount" else hourAmount + minuteAmount
        messageTextView?.text = context.getString(R.string.msg_yourRemainingTimeWillBeCanceledAndYoullBeChargedThisRateNow)
        boldedMessageTextView?.text = context.getString(R.string.msg_upTo_price, timeAmount, onDemandOption.price.format())

        progressBar?.visibility = View.GONE
        messageTextView?.visibility = View.VISIBLE
        boldedMessageTextView?.visibility = View.VISIBLE
        endParkingNowButton?.visibility = View.VISIBLE
    }

    private fun showNoCheaperRateMessage() {
        // The bolded line is hidden rather than cleared, so no price text shows in this state.
        messageTextView?.text = context.getString(R.string.msg_yourRemainingTimeWillBeCanceled)

        progressBar?.visibility = View.GONE
        messageTextView?.visibility = View.VISIBLE
        boldedMessageTextView?.visibility = View.GONE
        endParkingNowButton?.visibility = View.VISIBLE
    }

    private fun sendAnalytics() {
        // apply adds to a fresh map, so the page view carries the type and the ticket id, while
        // the impression below reads a new map with only the ticket id.
        val properties = defaultProperties.apply {
            put(Analytics.FRICTION_FREE_TYPE_PROPERTY, Analytics.OSL_PROPERTY)
            put(Analytics.TICKET_ID_PROPERTY, ticket.id.toString())
        }

        trackPageView(properties)
        trackButtonImpression(Analytics.CONFIRM_BUTTON, properties = defaultProperties)
    }

    /**
     * Event names and property keys and values shared by this dialog's tracking calls.
     */
    object Analytics {
        const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        const val TICKET_ID_PROPERTY = "TicketId"
        const val CONFIRM_BUTTON = "Confirm"
        const val OSL_PROPERTY = "OSL"
    }
}
