/*
 * A RecyclerView holder for section headings: bind turns a HeaderType into a string resource and
 * shows it in the view's title TextView.
 */
package com.eldezo.driverApp.home.parking.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.parking.model.HeaderType

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(headerType: HeaderType) {
        // ACTIVE and UPCOMING get their own titles, and any other type falls to the past title.
        val titleActive = when (headerType) {
            HeaderType.ACTIVE -> R.string.title_active
            HeaderType.UPCOMING -> R.string.title_upcoming
            else -> R.string.title_past
        }

        itemView.findViewById<TextView>(com.eldezo.driverApp.home.R.id.title).setText(titleActive)
    }
}
