package com.eldezo.driverApp.paymentmethods.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExpirationDateTextWatcher(val editText: EditText) : TextWatcher {

    protected val mDateFormat = SimpleDateFormat("MM/yy", Locale.US)
    protected var mLastInput = ""
    protected val mCalendar = Calendar.getInstance()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each setText below re-enters this watcher before the outer call finishes.
     */
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        val enteredString = s.toString()
        var enteredInt = 0

        editText.context.apply {

            // date must comply with the date format
            try {
                mCalendar.time = mDateFormat.parse(enteredString)
            }
            catch (e: ParseException) {
            }

            // a valid two-digit month gets the separator appended, otherwise it falls back to "01/"
            if (s.length == 2 && !mLastInput.endsWith("/")) {
               try {
                   enteredInt = enteredString.toInt()
               }
               catch (e: Exception) {
               }
                if (enteredInt <=12 && enteredInt > 0) {
                    editText.setText(editText.text.toString() + "/")
                } else {
                    editText.setText("01/" + s.last())
                }
            }

            // Allows the user to edit a month back to a single digit
            else if (s.length == 2 && mLastInput.endsWith("/")) {
                val currentInt = enteredString.toIntOrNull() ?: 0
                if (currentInt <= 12 && currentInt > 0) {
                    editText.setText(editText.text.toString().substring(0, 1))
                } else {
                    editText.setText("01/" + s.last())
                }
            }

            // format the date with '0' preceding the date to prevent the user
            // from typing an invalid month
            else if (s.length == 1) {
                try {
                    enteredInt = enteredString.toInt()
                }
                catch (e: Exception) {
                }
                if (enteredInt > 1) {
                    editText.setText("0" + editText.text.toString() + "/")
                }
            }

            // setText moves the cursor to the start, so it is put back at the end. mLastInput lets
            // the next call detect a deleted separator.
            editText.setSelection(editText.text.toString().length)
            mLastInput = editText.text.toString()
        }
    }
}
