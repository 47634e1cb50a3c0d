/*
 * Card that inflates the map event bar layout into itself and exposes its title, time and date as
 * properties. Each property reads or writes the text of one view in that layout directly, so it
 * relies on init having inflated the layout first.
 */
package com.eldezo.driverApp.home.home.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import kotlinx.android.synthetic.main.map_event_bar.view.*

class EventBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.map_event_bar, this)
        // The background comes from the theme's secondary colour.
        setCardBackgroundColor(context.getColorSecondary())
    }

    var title: CharSequence
        get() = eventTextView.text
        set(value) {
            eventTextView.text = value
        }

    var time: CharSequence
        get() = timeTextView.text
        set(value) {
            timeTextView.text = value
        }

    var date: CharSequence
        get() = dateTextView.text
        set(value) {
            dateTextView.text = value
        }
}
