/*
 * Compound view for entering a credit card. It inflates the card form layout into itself and
 * attaches text watchers to the card number, postal code and expiration fields. It offers
 * chainable setters for field text and click listeners. Error text reaches the matching input
 * layouts through five properties, and clearErrorMessages resets them all at once.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.util.CreditCardNumberTextWatcher
import com.eldezo.driverApp.paymentmethods.util.ExpirationDateTextWatcher
import com.eldezo.driverApp.paymentmethods.util.PostalCodeTextWatcher
import com.eldezo.driverApp.utils.extensions.setInputClickListener
import kotlinx.android.synthetic.main.form_credit_card.view.*

class CreditCardForm @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Kotlin runs initializers in declaration order, so this block runs before the error
    // properties below. The layout must be inflated here so those initializers can read the
    // synthetic input views.
    init {
        LayoutInflater.from(context).inflate(R.layout.form_credit_card, this)

        cardNumberEditText.addTextChangedListener(CreditCardNumberTextWatcher())
        // The watcher reports a new maximum length. The callback then replaces the whole filters
        // array with a single LengthFilter, so any filter set on this field earlier is dropped on
        // each update.
        postalCodeEditText.addTextChangedListener(
            PostalCodeTextWatcher(
                maxLengthUpdateCallback = { updatedMaxLength ->
                    postalCodeEditText.filters = arrayOf(InputFilter.LengthFilter(updatedMaxLength))
                }
            )
        )
        // Unlike the other two watchers, this one is given the field it watches.
        expirationEditText.addTextChangedListener(ExpirationDateTextWatcher(expirationEditText))
    }

    // The getters keep the error read at inflation; the setters only update the layouts.
    var cardNumberError: CharSequence? = cardNumberTextInput.error
        set(error) {
            cardNumberTextInput.error = error
        }

    var expirationError: CharSequence? = expirationTextInput.error
        set(error) {
            expirationTextInput.error = error
        }

    var cvvError: CharSequence? = cvvTextInput.error
        set(error) {
            cvvTextInput.error = error
        }

    var postalCodeError: CharSequence? = postalCodeTextInput.error
        set(error) {
            postalCodeTextInput.error = error
        }

    var nicknameError: CharSequence? = nicknameTextInput.error
        set(error) {
            nicknameTextInput.error = error
        }

    // Each listener setter and text setter returns this form, so calls can be chained, as in
    // form.setCardNumberText(a).setNicknameText(b).
    fun setCardNumberClickListener(listener: (View) -> Unit): CreditCardForm {
        cardNumberEditText.setInputClickListener(listener)
        return this
    }

    fun setExpirationClickListener(listener: (View) -> Unit): CreditCardForm {
        expirationEditText.setInputClickListener(listener)
        return this
    }

    fun setCvvClickListener(listener: (View) -> Unit): CreditCardForm {
        cvvEditText.setInputClickListener(listener)
        return this
    }

    fun setPostalCodeClickListener(listener: (View) -> Unit): CreditCardForm {
        postalCodeEditText.setInputClickListener(listener)
        return this
    }

    fun setNicknameClickListener(listener: (View) -> Unit): CreditCardForm {
        nicknameEditText.setInputClickListener(listener)
        return this
    }

    // setText fires the watchers attached in init, so a value set here goes through the same
    // watcher as typed input.
    fun setCardNumberText(cardNumber: String): CreditCardForm {
        cardNumberEditText.setText(cardNumber)
        return this
    }

    fun setExpirationText(expiration: String): CreditCardForm {
        expirationEditText.setText(expiration)
        return this
    }

    // The parameter holds the postal code text. Setting it runs PostalCodeTextWatcher, which can
    // replace this field's length filter through the callback above.
    fun setPostalCodeText(expiration: String): CreditCardForm {
        postalCodeEditText.setText(expiration)
        return this
    }

    fun setNicknameText(nickname: String): CreditCardForm {
        nicknameEditText.setText(nickname)
        return this
    }

    // Each assignment goes through its custom setter, so all five input layouts drop their error
    // text.
    fun clearErrorMessages() {
        cardNumberError = null
        expirationError = null
        cvvError = null
        postalCodeError = null
        nicknameError = null
    }
}
