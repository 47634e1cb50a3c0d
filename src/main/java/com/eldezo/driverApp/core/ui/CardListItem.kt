/*
 * Card list row that inflates list_item_card into itself and fills its title and icon from XML
 * attributes, with fixed elevation and square corners.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.R

class CardListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.list_item_card, this)

        // Without XML attributes, as when constructed from code, the title and icon stay as the
        // layout defines them.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.CardListItem, defStyleAttr, 0
            )

            // A missing title becomes an empty string, and a missing icon becomes -1.
            val title = typedArray.getString(R.styleable.CardListItem_title) ?: ""
            val drawable = typedArray.getResourceId(R.styleable.CardListItem_icon, -1)

            typedArray.recycle()

            setTitle(title)
            setDrawableRes(drawable)
        }

        // These run after the superclass constructor, so they replace any elevation or corner
        // radius given in XML.
        elevation = 8f
        radius = 0f
    }

    private fun setTitle(title: String) {
        findViewById<TextView>(R.id.titleTextView)!!.apply { text = title }
    }

    private fun setDrawableRes(@DrawableRes drawableRes: Int) {
        findViewById<ImageView>(R.id.iconImageView)!!.apply { setImageResource(drawableRes) }
    }
}
