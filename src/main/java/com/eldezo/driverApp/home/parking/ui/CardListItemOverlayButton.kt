/*
 * A LinearLayout that inflates its own child views when built and exposes action, title and
 * message as text properties. Each property reads and writes one inflated TextView, so the
 * properties work only after construction.
 */
package com.eldezo.driverApp.home.parking.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.eldezo.driverApp.home.R
import kotlinx.android.synthetic.main.list_item_overlay_button.view.*

class CardListItemOverlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated views directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.list_item_overlay_button, this)
    }

    var action: String
        get() = actionTextView.text.toString()
        set(value) {
            actionTextView.text = value
        }

    var title: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    var message: String
        get() = messageTextView.text.toString()
        set(value) {
            messageTextView.text = value
        }
}
