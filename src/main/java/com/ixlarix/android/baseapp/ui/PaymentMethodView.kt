/*
 * Shows a payment-method row that switches between an empty-state prompt and a formatted payment
 * method. An integer state drives it: 2 shows a method, and any other value shows the empty state.
 * XML attributes read at construction set the edit-link and animation flags and the starting
 * state, and callers then push changes through updatePaymentMethod. The edit link appears only
 * when the state is 2, the view is clickable and showEditText is true, whichever of
 * updatePaymentMethod or setClickable ran last.
 */
package com.ixlarix.android.baseapp.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.ImageViewCompat
import com.ixlarix.android.baseapp.AppIcons
import com.ixlarix.android.baseapp.AppStrings
import com.ixlarix.android.baseapp.StyleableResources
import com.ixlarix.android.baseapp.core.ui.RippleLayout
import com.ixlarix.android.baseapp.databinding.PaymentMethodViewBinding
import com.ixlarix.android.baseapp.utils.PaymentMethodFormatter
import com.ixlarix.android.baseapp.utils.getAccentColor
import com.ixlarix.android.baseapp.utils.getSelectableItemBackgroundDrawable
import com.ixlarix.android.baseapp.utils.getTextColorSecondary
import driverapp.parkwhiz.com.core.model.PaymentMethod2

class PaymentMethodView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RippleLayout(context, attrs, defStyleAttr) {

    // The binding is inflated into this view before the init block runs, so the child views exist
    // when init calls updatePaymentMethod.
    private val binding = PaymentMethodViewBinding.inflate(LayoutInflater.from(context), this)

    // setClickable reads this value to decide whether to show the edit link, and showEmptyState
    // checks 0 against other values to pick the label.
    private var paymentState = 0
    private var paymentMethod: PaymentMethod2? = null

    // These flags are not changed after construction and keep their defaults when there are no
    // attributes or an attribute is omitted.
    private var showEditText = true
    private var animate = false

    init {
        // Without attributes nothing is applied, so the view keeps its inflated look until
        // updatePaymentMethod is first called.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                it, StyleableResources.PaymentMethodView, defStyleAttr, 0
            )

            showEditText = attributes.getBoolean(
                StyleableResources.PaymentMethodView_showEditText, showEditText
            )
            animate = attributes.getBoolean(
                StyleableResources.PaymentMethodView_animate, animate
            )
            val paymentMethodState =
                attributes.getInt(
                    StyleableResources.PaymentMethodView_paymentMethodState,
                    0
                )
            attributes.recycle()

            updatePaymentMethod(paymentMethodState)
        }
    }

    // Both values are stored, then the view is redrawn; paymentMethod is read only in state 2,
    // where null shows the missing-method label.
    fun updatePaymentMethod(
        paymentState: Int,
        paymentMethod: PaymentMethod2? = null
    ) {
        this.paymentState = paymentState
        this.paymentMethod = paymentMethod

        if (paymentState == 2) {
            showPaymentMethod()
        } else {
            showEmptyState()
        }

        // With animation on, state 0 calls start() and any other state calls stop() on the
        // RippleLayout base; with it off, neither is called.
        if (animate) {
            if (paymentState == 0) {
                start()
            } else {
                stop()
            }
        }
    }

    private fun showEmptyState() {
        binding.paymentText.isAllCaps = true
        // State 0 gives the required label, and 1 or any other non-2 value gives the optional
        // label.
        val paymentResId = if (paymentState == 0) AppStrings.payment_required else AppStrings.payment_optional
        binding.paymentText.setText(paymentResId)
        binding.paymentIcon.setImageResource(AppIcons.ic_payment_placeholder)
        ImageViewCompat.setImageTintList(binding.paymentIcon, ColorStateList.valueOf(context.getTextColorSecondary()))

        binding.paymentMethodDescriptionTextView.visibility = View.GONE
        binding.editTextView.visibility = View.GONE
    }

    private fun showPaymentMethod() {
        binding.paymentText.isAllCaps = false

        paymentMethod?.let {
            binding.paymentText.text = PaymentMethodFormatter.getDisplayName(it, context)

            val description = PaymentMethodFormatter.getDescription(it, context)
            binding.paymentMethodDescriptionTextView.text = description
            // A blank description hides the line instead of leaving an empty row.
            binding.paymentMethodDescriptionTextView.visibility = if (description.isBlank()) View.GONE else View.VISIBLE

            // The tint is cleared so the method's own icon colours show; the placeholder branch
            // puts the secondary tint back.
            binding.paymentIcon.setImageResource(PaymentMethodFormatter.getIconRes(it))
            // Clear tint
            ImageViewCompat.setImageTintList(binding.paymentIcon, null)
        } ?: run {
            binding.paymentText.setText(AppStrings.payment_method_missing)
            binding.paymentMethodDescriptionTextView.visibility = View.GONE

            binding.paymentIcon.setImageResource(AppIcons.ic_payment_placeholder)
            // Apply tint
            ImageViewCompat.setImageTintList(binding.paymentIcon, ColorStateList.valueOf(context.getTextColorSecondary()))
        }

        // This is the same rule setClickable applies, and the text colour is left to setClickable.
        binding.editTextView.visibility = if (isClickable && showEditText) View.VISIBLE else View.GONE
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        // When clickable, the text uses the accent colour and the row gets a selectable
        // background; otherwise the background is removed, the edit link is hidden and the text
        // uses the secondary colour.
        val textColor = if (clickable) {
            val editTextVisibility = showEditText && paymentState == 2

            val accentColor = context.getAccentColor()
            background = context.getSelectableItemBackgroundDrawable()

            binding.editTextView.visibility = if (editTextVisibility) View.VISIBLE else View.GONE

            accentColor
        } else {
            background = null
            binding.editTextView.visibility = View.GONE

            context.getTextColorSecondary()
        }

        binding.paymentText.setTextColor(textColor)
    }

    companion object
}
