/*
 * Shows a license plate number in the inflated header layout and shrinks the text as the number
 * gets longer. The setter of licensePlateNumber writes the text to the view and picks a size, and
 * textWatcher can be attached to an edit field so that every edit is pushed through that setter.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.eldezo.driverApp.vehicles.R

import kotlinx.android.synthetic.main.header_license_plate.view.*

class LicensePlateHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // The layout must be inflated here because the licensePlateNumber setter reads the text
        // view from it.
        LayoutInflater.from(context).inflate(R.layout.header_license_plate, this)
    }

    var licensePlateNumber = ""
        set(value) {
            field = value
            this.licencePlateNumberTextView.text = licensePlateNumber
            // Shrink the text as the plate number gets longer
            if (licensePlateNumber.length > 14) {
                this.licencePlateNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else if (licensePlateNumber.length > 8) {
                this.licencePlateNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                this.licencePlateNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            }
        }

    val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Mirrors the edited text into the header as it changes.
            licensePlateNumber = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
