/*
 * Binds a list of NavigationItem values to rows of navigation_item_layout. It reuses recycled row
 * views when the list hands them back and fills each row's icon and label.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.eldezo.driverApp.baseapp.R

/**
 * ArrayAdapter gets resource id 0 because getView inflates its own layout and never uses the
 * default one.
 */
class NavigationItemAdapter(context: Context, items: List<NavigationItem>) :
    ArrayAdapter<NavigationItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.navigation_item_layout, parent, false)
        }

        val currentItem = getItem(position)

        val iconImageView: ImageView = view.findViewById<ImageView>(R.id.iconImageView)!!
        val textView: TextView = view.findViewById<TextView>(R.id.textView)!!

        // A null item falls back to resource 0 and an empty label.
        iconImageView.setImageResource(currentItem?.iconResId ?: 0)
        textView.text = currentItem?.text ?: ""

        return view
    }
}
