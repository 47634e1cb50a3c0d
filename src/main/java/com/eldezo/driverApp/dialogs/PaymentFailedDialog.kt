/*
 * Tells the user a payment failed, showing the ticket's final price, and offers to update the
 * credit card. The ticket model is passed back to the click listener. The price is read from the
 * ticket's price map using the location's currency as the key.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.BaseDialog
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.extensions.style

class PaymentFailedDialog(val context: Context,
                          private val ticketModel: TicketModel,
                          val positiveClickListener: (TicketModel) -> Unit) : BaseDialog(context) {

  override fun show() {

    val currency = ticketModel.embedded.location.currency
    // Both assertions throw if finalPrice is null or has no entry for the location's currency, so
    // show must only be called on tickets that carry a price in that currency.
    val price = ticketModel.finalPrice!![currency]!!
    // Joins the currency symbol directly to the formatted amount, with no space between them.
    val formattedPrice = "${getCurrencySymbol(currency)}${getFormattedCurrency(currency, price)}"
    val message = context.getString(R.string.msg_yourTransactionDidntGoThrough, formattedPrice)

    dialog.run {
      customView(R.layout.dialog_payment_failed)
      positiveButton(R.string.action_updateCreditCard) { positiveClickListener(ticketModel) }
      style()
      show()
    }

    // Set after customView inflates the layout. Before that the message view does not exist in the
    // dialog.
    dialog.findViewById<TextView>(R.id.messageTextView).text = message
  }

}
