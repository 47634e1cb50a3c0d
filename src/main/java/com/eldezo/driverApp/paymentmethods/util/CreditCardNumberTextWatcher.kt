/*
 * Groups a card number into blocks of four digits separated by spaces as the user types. It also
 * drops a dangling space after a deletion. All edits happen in afterTextChanged on the Editable
 * itself.
 */
package com.eldezo.driverApp.paymentmethods.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class CreditCardNumberTextWatcher : TextWatcher {
    private var ignore = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ignore = s != null && s.isNotEmpty() && s[s.length - 1] == ' '
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        val originalLength = s.length
        // sanitize spaces after delete feature
        if (originalLength > 0 && s.length % 5 == 0 && ' ' == s[s.length - 1]) {
            // Deleting "5" from "1234 5" leaves "1234 " (length 5, ends in a space), which is
            // trimmed to "1234".
            s.delete(s.length - 1, s.length)
        }
        //add spaces as you type
        if (s.length > 0 &&
            s.length % 5 == 0 &&
            Character.isDigit(s[s.length - 1]) &&
            TextUtils.split(s.toString(), ' '.toString()).size <= 3
        ) {
            // Typing the fifth character of "12345" gives "1234 5". The split check stops after
            // three spaces, so the 20th character of "1234 5678 9012 3456" adds no space.
            s.insert(s.length - 1, ' '.toString())
        }
    }
}
