/*
 * Shows either a promo code or a validation prompt, never both: setPromoCode picks which of the
 * two layouts is visible from the given code. The view's background is the theme's selectable-item
 * drawable, so taps give touch feedback.
 */
package com.eldezo.driverApp.frictionfree.sod.active.legacy.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldezo.driverApp.frictionfree.databinding.PromoCodeOrValidateViewBinding

class PromoCodeOrValidateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PromoCodeOrValidateViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        val value = TypedValue()
        // With resolveRefs true, resourceId holds the drawable behind the theme attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    fun setPromoCode(promoCode: String?) {
        binding.promoCodeText.text = promoCode
        // Null, empty or whitespace-only codes such as "  " show the validate layout.
        if (promoCode.isNullOrBlank()) {
            binding.promoCodeLayout.visibility = View.GONE
            binding.validateLayout.visibility = View.VISIBLE
        } else {
            binding.promoCodeLayout.visibility = View.VISIBLE
            binding.validateLayout.visibility = View.GONE
        }
    }
}
