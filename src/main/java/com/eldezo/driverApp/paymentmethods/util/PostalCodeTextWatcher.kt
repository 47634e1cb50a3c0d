/*
 * Tells its listener the postal code's maximum length after each single-character insert: 6 when
 * the text starts with a letter, otherwise 5.
 */
package com.eldezo.driverApp.paymentmethods.util

import android.text.Editable
import android.text.TextWatcher

class PostalCodeTextWatcher(
    private val maxLengthChangeListener: (Int) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* NoOp */ }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only a one-character insert triggers the check. Pastes and deletions leave the last
        // reported limit in place.
        if (count == 1) {
            val maxLength = if (Character.isLetter(s!![0])) 6 else 5
            maxLengthChangeListener(maxLength)
        }
    }

    override fun afterTextChanged(s: Editable?) { /* NoOp */ }
}
