/*
 * A LinearLayout that inflates its header layout into itself and exposes five text fields as
 * read/write CharSequence properties. Each getter and setter passes straight through to its bound
 * TextView, so the view holds no state of its own.
 */
package com.eldezo.driverApp.extend.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eldezo.driverApp.extend.databinding.ExtendBookingHeaderBinding

class ExtendBookingHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent set to true, so the layout's children become
     * children of this view during construction. Every property can be used as soon as the
     * constructor returns.
     */
    private val binding =
        ExtendBookingHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var address: CharSequence
        get() = binding.addressText.text
        set(value) {
            binding.addressText.text = value
        }

    var currencySymbol: CharSequence
        get() = binding.currencySymbolText.text
        set(value) {
            binding.currencySymbolText.text = value
        }

    var name: CharSequence
        get() = binding.nameText.text
        set(value) {
            binding.nameText.text = value
        }

    var price: CharSequence
        get() = binding.priceText.text
        set(value) {
            binding.priceText.text = value
        }

    var time: CharSequence
        get() = binding.timeText.text
        set(value) {
            binding.timeText.text = value
        }
}
