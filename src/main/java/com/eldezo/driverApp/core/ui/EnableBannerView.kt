package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.EnableBannerBinding

class EnableBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = EnableBannerBinding.inflate(LayoutInflater.from(context),  this, true)

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EnableBannerView, defStyleAttr, 0).apply {
                binding.titleTextView.text = getString(R.styleable.EnableBannerView_title) ?: ""
                binding.messageTextView.text = getString(R.styleable.EnableBannerView_message) ?: ""
                // -1 means no icon attribute was given, so the layout's own image is kept.
                val iconRes = getResourceId(R.styleable.EnableBannerView_icon, -1)
                // The resource id is read before recycle because the typed array must not be used
                // after it.
                recycle()
                if (iconRes != -1) {
                    binding.iconImageView.setImageResource(iconRes)
                }
            }
        }
    }

    /**
     * The listener goes to the inner container, so this layout itself never gets a click listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.bannerContainer.setOnClickListener(listener)
    }
}
