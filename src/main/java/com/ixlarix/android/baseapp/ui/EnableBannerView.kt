package com.ixlarix.android.baseapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlarix.android.baseapp.databinding.EnableBannerBinding
import com.ixlarix.android.baseapp.StyleableResources

class EnableBannerView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = EnableBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without attributes the title, description and icon keep their layout defaults.
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                StyleableResources.EnableBannerView,
                defStyleAttr,
                0
            )

            binding.title.text = styledAttributes.getString(StyleableResources.EnableBannerView_title).orEmpty()
            binding.description.text = styledAttributes.getString(StyleableResources.EnableBannerView_description).orEmpty()
            // -1 marks an unset icon so the layout's image is left unchanged.
            val iconId = styledAttributes.getResourceId(StyleableResources.EnableBannerView_icon, -1)

            // Recycle only after every attribute has been read, since the TypedArray cannot be
            // used afterwards.
            styledAttributes.recycle()

            if (iconId != -1) {
                binding.icon.setImageResource(iconId)
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are forwarded to the inner container, so the listener fires only for touches on
        // that child.
        binding.container.setOnClickListener(l)
    }
}
