package com.eldezo.driverApp.baseapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.databinding.ViewEnableBannerBinding

/**
 * Banner whose title, description and icon come from XML attributes; clicks on the banner go to
 * its enable button only.
 */
class EnableBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEnableBannerBinding

    var contentDescriptor = ""
        set(value) {
            field = value
            binding.enableButton.contentDescription = value
        }

    init {
        // Inflated with attachToRoot true, so the layout's views become direct children of this
        // ConstraintLayout.
        binding = ViewEnableBannerBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.EnableBannerView, defStyleAttr, 0
            )
            binding.titleTextView.text = typedArray.getString(R.styleable.EnableBannerView_title)
                ?: ""
            binding.descriptionTextView.text =
                typedArray.getString(R.styleable.EnableBannerView_description) ?: ""

            // -1 marks "no icon given"; the layout's own image is then left unchanged.
            val resId = typedArray.getResourceId(R.styleable.EnableBannerView_icon, -1)
            // Recycled before the icon is set, after every value has been read from the typed
            // array.
            typedArray.recycle()
            if (resId != -1) {
                binding.iconImageView.setImageResource(resId)
            }
        }
    }

    /**
     * Routes the listener to the button, so taps on the rest of the banner do nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.enableButton.setOnClickListener(l)
    }
}
