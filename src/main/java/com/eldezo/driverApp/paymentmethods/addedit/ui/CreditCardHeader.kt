/*
 * Header view that shows either a card-scan button or a card brand image, chosen by its state. It
 * forwards taps to a scanner listener only while the scan button is shown. Callers assign state to
 * swap the image and register the listener with the chainable setScannerClickListener.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState.AMEX_CARD
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState.DISCOVER_CARD
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState.MASTERCARD_CARD
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState.SCANNER_BUTTON
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState.VISA_CARD
import kotlinx.android.synthetic.main.header_credit_card.view.*

class CreditCardHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    // Starts as a no-op, so taps before a listener is registered do nothing.
    private var scannerClickListener: (View) -> Unit = {}
    // The setter does not run for this initial value, so until state is first assigned the image
    // is whatever the header layout defines.
    var state: CreditCardHeaderState = SCANNER_BUTTON
        set(value) {
            // The value is stored before the image changes, so the click handler always reads the
            // current state.
            field = value
            cardImageView.setImageResource(
                when (value) {
                    SCANNER_BUTTON -> R.drawable.ic_card_scan
                    VISA_CARD -> R.drawable.ic_card_visa
                    MASTERCARD_CARD -> R.drawable.ic_card_mastercard
                    DISCOVER_CARD -> R.drawable.ic_card_discover
                    AMEX_CARD -> R.drawable.ic_card_amex
                }
            )
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.header_credit_card, this)
        cardImageView.setOnClickListener {
            // Taps on a brand image are ignored; only the scanner state passes the click on.
            if (state == SCANNER_BUTTON) scannerClickListener(it)
        }
    }

    fun setScannerClickListener(listener: (View) -> Unit): CreditCardHeader {
        scannerClickListener = listener
        return this
    }
}
