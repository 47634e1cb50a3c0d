/*
 * Shows either a promo code or a validate prompt, depending on whether setPromoCode gets a
 * non-blank code; the layout is inflated into this ConstraintLayout, which also takes the theme's
 * selectable background.
 */
package com.eldezo.driverApp.frictionfree.sod.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eldezo.driverApp.frictionfree.databinding.ViewPromoCodeOrValidateBinding

class PromoCodeOrValidateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent attaches the inflated children directly to this view.
     */
    private val binding = ViewPromoCodeOrValidateBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        val outValue = TypedValue()
        // Resolving the theme attribute gives a resource id, so the pressed state follows the
        // current theme.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    fun setPromoCode(promoCode: String?) {
        binding.promoCodeText.text = promoCode

        // Blank counts as absent, so null or "  " shows the validate layout; the text is still set
        // before this check.
        if (promoCode.isNullOrBlank()) {
            binding.promoCodeLayout.isVisible = false
            binding.validateLayout.isVisible = true
        } else {
            binding.promoCodeLayout.isVisible = true
            binding.validateLayout.isVisible = false
        }
    }
}
