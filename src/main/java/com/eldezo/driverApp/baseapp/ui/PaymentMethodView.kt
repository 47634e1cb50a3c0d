package com.eldezo.driverApp.baseapp.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IntDef
import androidx.core.widget.ImageViewCompat

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.ui.RippleLayout
import com.eldezo.driverApp.baseapp.databinding.ViewPaymentMethodBinding
import com.eldezo.driverApp.baseapp.utils.getFormattedDescription
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.baseapp.utils.selectableItemBackground
import com.eldezo.driverApp.baseapp.utils.textColorLink
import com.eldezo.driverApp.baseapp.utils.textColorPrimary
import com.eldezo.driverApp.baseapp.utils.toSpacedString
import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Row showing either an add-payment prompt or the chosen payment method, optionally with a ripple.
 */
class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RippleLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout, with the root attached by the inflate call.
     */
    private val binding: ViewPaymentMethodBinding = ViewPaymentMethodBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var isEditTextEnabled = true
    private var autoEnableRipple = false
    private var state: Int = ADD_PAYMENT_METHOD
    private var paymentMethod: PaymentMethodModel? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodView, defStyleAttr, 0)
            isEditTextEnabled = typedArray.getBoolean(R.styleable.PaymentMethodView_editTextEnabled, isEditTextEnabled)
            autoEnableRipple = typedArray.getBoolean(R.styleable.PaymentMethodView_autoEnableRipple, autoEnableRipple)
            val tempState = typedArray.getInt(R.styleable.PaymentMethodView_paymentMethodState, ADD_PAYMENT_METHOD)
            typedArray.recycle()
            // Called after the flags are read, because the views it sets depend on them.
            setState(tempState)
        }
    }

    private fun showAddPaymentMethod() {
        binding.paymentMethodTextView.isAllCaps = true
        // Both add states share this view; the text only tells signed-in from signed-out.
        binding.paymentMethodTextView.setText(
            if (state == ADD_PAYMENT_METHOD) R.string.action_addPaymentMethod
            else R.string.action_signInOrUpToPay
        )
        binding.paymentMethodImageView.setImageResource(R.drawable.ic_add_credit_card)
        ImageViewCompat.setImageTintList(
            binding.paymentMethodImageView,
            ColorStateList.valueOf(context.textColorPrimary)
        )
        binding.paymentMethodDescriptionTextView.visibility = View.GONE
        binding.editTextView.visibility = View.GONE
    }

    private fun showPaymentMethodSelected() {
        binding.paymentMethodTextView.isAllCaps = false
        // Selected state with no model falls back to a generic credit card title and icon.
        if (paymentMethod != null) {
            binding.paymentMethodTextView.text = paymentMethod!!.getFormattedLabel(context)
            binding.paymentMethodTextView.contentDescription = context.getString(
                R.string.card_item_title,
                paymentMethod!!.creditCard?.lastFour?.toSpacedString()
            )
            val description = paymentMethod!!.getFormattedDescription(context)
            binding.paymentMethodDescriptionTextView.text = description
            // A blank description is hidden rather than left as an empty line.
            binding.paymentMethodDescriptionTextView.visibility = if (description.isNotBlank())
                View.VISIBLE else View.GONE
            binding.paymentMethodImageView.setImageResource(paymentMethod!!.getListItemImageRes())
            // Null tint keeps the method's own image colors; the add icon is tinted instead.
            ImageViewCompat.setImageTintList(binding.paymentMethodImageView, null)
        } else {
            binding.paymentMethodTextView.setText(R.string.title_creditCard)
            binding.paymentMethodDescriptionTextView.visibility = View.GONE
            binding.paymentMethodImageView.setImageResource(R.drawable.ic_add_credit_card)
            ImageViewCompat.setImageTintList(
                binding.paymentMethodImageView,
                ColorStateList.valueOf(context.textColorPrimary)
            )
        }
        // Depends on the clickable state at call time; setClickable updates it later.
        binding.editTextView.visibility = if (isClickable && isEditTextEnabled)
            View.VISIBLE else View.GONE
        binding.editTextView.contentDescription = context.getString(R.string.accessibility_edit_payment)
    }

    /**
     * Clickable rows get link-colored text and a selectable background; the edit icon appears only
     * in the selected state.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        val textColor: Int
        val showEditText: Boolean
        if (clickable) {
            textColor = context.textColorLink
            background = context.selectableItemBackground
            showEditText = isEditTextEnabled && (state == PAYMENT_METHOD_SELECTED)
        } else {
            textColor = context.textColorPrimary
            background = null
            showEditText = false
        }
        binding.paymentMethodTextView.setTextColor(textColor)
        binding.editTextView.visibility = if (showEditText) View.VISIBLE else View.GONE
    }

    fun setState(@State state: Int, paymentMethodModel: PaymentMethodModel? = null) {
        this.state = state
        // Replaces the model every time, so calling without one clears any earlier method.
        paymentMethod = paymentMethodModel
        if (state == PAYMENT_METHOD_SELECTED) {
            showPaymentMethodSelected()
        } else {
            showAddPaymentMethod()
        }
        // With auto ripple, only the signed-in add state pulses; the other states stop it.
        if (autoEnableRipple) {
            if (state == ADD_PAYMENT_METHOD) startRipple() else stopRipple()
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [ADD_PAYMENT_METHOD, ADD_PAYMENT_METHOD_NOT_LOGGED_IN, PAYMENT_METHOD_SELECTED])
    annotation class State

    companion object {
        /**
         * Values must match the paymentMethodState XML attribute, which is read as an int.
         */
        const val ADD_PAYMENT_METHOD = 0
        const val ADD_PAYMENT_METHOD_NOT_LOGGED_IN = 1
        const val PAYMENT_METHOD_SELECTED = 2
    }
}
