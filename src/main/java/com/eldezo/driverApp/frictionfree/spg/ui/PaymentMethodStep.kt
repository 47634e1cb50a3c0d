/*
 * Shows the payment-method step of a stepper, switching on the StepperState from BaseStepView
 * between an "add payment" prompt (UNSELECTED, SELECTED) and the chosen method's details
 * (COMPLETED). The host registers callbacks through the chainable setters, and the card,
 * enter-promo button and apply button pass taps to them only while canClick is true. The
 * promo-code flow is driven from outside in this order: showPromoCodeInput, then
 * showPromoCodeLoading and hidePromoCodeLoading around the request, then showPromoCodeError or
 * showPromoCode. The flags isLoggedIn, canEdit, isPromoCodeEnabled, isPromoCodeAdded and
 * canEditPromoCode feed the visibility choices made by onStateChanged,
 * showSelectedPaymentMethodViews and the canEdit setter.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.eldezo.driverApp.baseapp.utils.getColorError
import com.eldezo.driverApp.baseapp.utils.getColorPrimary
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.extensions.disableInput
import com.eldezo.driverApp.baseapp.utils.extensions.enableInput
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.StepPaymentMethodBinding

class PaymentMethodStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {

    /**
     * Re-runs the SELECTED layout so the sign-in notice toggles at once; in other states the value
     * is only read on the next switch to SELECTED.
     */
    var isLoggedIn = true
        set(value) {
            field = value
            if (state == StepperState.SELECTED) {
                onStateChanged(state)
            }
        }

    private val binding = StepPaymentMethodBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each callback stays null until the host sets it, and a tap before that does nothing.
     */
    private var addPaymentMethodClickListener: (() -> Unit)? = null
    private var enterPromoCodeClickListener: (() -> Unit)? = null
    private var applyPromoCodeClickListener: ((String) -> Unit)? = null

    /**
     * Overridden by the enablePromoCode XML attribute in init; stays true when the view is built
     * without attributes.
     */
    private var isPromoCodeEnabled: Boolean = true
    /**
     * Becomes true only in showPromoCode and is never reset here; the canEdit setter reads it to
     * decide whether the divider may stay.
     */
    private var isPromoCodeAdded: Boolean = false
    /**
     * Holds the canEdit argument last passed to showPromoCode; when false, the enter-promo button
     * stays hidden in COMPLETED.
     */
    private var canEditPromoCode: Boolean = true

    /**
     * Has an immediate visual effect only in COMPLETED; in other states it is applied when
     * onStateChanged(COMPLETED) runs.
     */
    var canEdit: Boolean = true
        set(value) {
            field = value
            if (state == StepperState.COMPLETED) {
                binding.paymentMethodCardView.isClickable = value
                // The divider is left as it is only when a promo code has been added and promo
                // codes are enabled; otherwise it is hidden.
                if (!isPromoCodeAdded || !isPromoCodeEnabled) {
                    binding.divider.isVisible = false
                }
                // Even when the new value is true, these lines hide the edit link and every
                // promo-entry view.
                binding.promoCodeErrorTextView.isVisible = false
                binding.applyButton.isVisible = false
                binding.promoCodeEditText.isVisible = false
                binding.enterPromoCodeButton.isVisible = false
                binding.editTextView.isVisible = false
            }
        }

    /**
     * The field is enabled only when canClick and canEdit are both true, for example canClick =
     * true with canEdit = false disables it; a later change to canEdit does not re-run this.
     */
    var canClick: Boolean = true
        set(value) {
            field = value
            if (value && canEdit) {
                binding.promoCodeEditText.enableInput()
            } else {
                binding.promoCodeEditText.disableInput()
            }
        }

    init {
        // Attributes exist only when the view is inflated from XML; built in code, the view keeps
        // the defaults.
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, R.styleable.PaymentMethodStep, defStyleAttr, 0)

            isPromoCodeEnabled =
                attributes.getBoolean(
                    R.styleable.PaymentMethodStep_enablePromoCode,
                    isPromoCodeEnabled
                )

            attributes.recycle()
        }

        binding.paymentMethodCardView.setOnClickListener {
            if (canClick) {
                addPaymentMethodClickListener?.invoke()
            }
        }

        binding.enterPromoCodeButton.setOnClickListener {
            if (canClick) {
                enterPromoCodeClickListener?.invoke()
            }
        }

        // Passes the field text exactly as typed, untrimmed, to the apply callback.
        binding.applyButton.setThrottleClickListener {
            if (canClick) {
                applyPromoCodeClickListener?.invoke(binding.promoCodeEditText.text.toString())
            }
        }
    }

    override fun onErrorStateChanged() {
        super.onErrorStateChanged()

        if (hasError) {
            binding.editTextView.isVisible = true

            binding.updatePaymentMethodErrorTextView.isVisible = true

            binding.paymentMethodCardView.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                context.resources.displayMetrics
            ).toInt()
            binding.paymentMethodCardView.strokeColor = context.getColorError()

            binding.divider.isVisible = false
            binding.editTextView.isVisible = false
        } else {
            binding.updatePaymentMethodErrorTextView.isVisible = false

            binding.paymentMethodCardView.strokeWidth = 0
        }
    }

    /**
     * UNSELECTED and SELECTED both clear the chosen-method views and show the add prompt,
     * differing in text colour, the add button, the sign-in notice and card clickability.
     * COMPLETED shows the chosen method and lets the card reopen selection only when canEdit is
     * true.
     */
    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        when (state) {
            StepperState.UNSELECTED -> {
                hideSelectedPaymentMethodViews()

                binding.addPaymentTextView.setTextColor(context.getColorPrimary())
                binding.addPaymentTextView.isVisible = true
                binding.youMustSignInTextView.isVisible = false

                binding.addFloatingActionButton.isVisible = false

                binding.paymentMethodCardView.isClickable = false
            }
            StepperState.SELECTED -> {
                hideSelectedPaymentMethodViews()

                binding.addPaymentTextView.setTextColor(context.getColorSecondary())
                binding.addPaymentTextView.isVisible = true

                binding.youMustSignInTextView.isVisible = !isLoggedIn

                binding.addFloatingActionButton.isVisible = true

                binding.paymentMethodCardView.isClickable = true
            }
            StepperState.COMPLETED -> {
                binding.addPaymentTextView.isVisible = false
                binding.youMustSignInTextView.isVisible = false

                binding.addFloatingActionButton.hide()

                showSelectedPaymentMethodViews()

                binding.paymentMethodCardView.isClickable = canEdit

                binding.editTextView.isVisible = canEdit
                binding.divider.isVisible = canEdit
            }
        }
    }

    /**
     * Leaves promoCode and promoCodeColon untouched, so an applied code label stays visible after
     * returning to the prompt.
     */
    private fun hideSelectedPaymentMethodViews() {
        binding.editTextView.isVisible = false

        binding.paymentMethodImageView.isVisible = false
        binding.paymentMethodLabelTextView.isVisible = false
        binding.paymentMethodDescriptionTextView.isVisible = false

        binding.updatePaymentMethodErrorTextView.isVisible = false

        binding.divider.isVisible = false
        binding.enterPromoCodeButton.isVisible = false

        binding.promoCodeEditText.isVisible = false
        binding.applyButton.isVisible = false
    }

    /**
     * With canEdit the enter-promo button needs both the XML flag and an editable applied code;
     * after showPromoCode(code, canEdit = false) it stays hidden. The description shows only if
     * non-blank text was already set, and the promo input always starts collapsed.
     */
    private fun showSelectedPaymentMethodViews() {
        if (canEdit) {
            binding.editTextView.isVisible = true

            binding.divider.isVisible = true
            binding.enterPromoCodeButton.isVisible = isPromoCodeEnabled && canEditPromoCode
        } else {
            binding.editTextView.isVisible = false

            binding.divider.isVisible = false
            binding.enterPromoCodeButton.isVisible = false
        }

        binding.paymentMethodImageView.isVisible = true
        binding.paymentMethodLabelTextView.isVisible = true
        binding.paymentMethodDescriptionTextView.isVisible =
            binding.paymentMethodDescriptionTextView.text.toString().isNotBlank()

        binding.promoCodeEditText.isVisible = false
        binding.applyButton.isVisible = false
    }

    /**
     * Can be called in any state: the values are stored now and shown on COMPLETED, or right away
     * if already completed. A null or blank description leaves the description view hidden.
     */
    fun updatePaymentMethodDetails(
        imageRes: Int,
        label: String,
        description: String? = null
    ) {
        binding.paymentMethodImageView.setImageResource(imageRes)
        binding.paymentMethodLabelTextView.text = label
        binding.paymentMethodDescriptionTextView.text = description

        if (state == StepperState.COMPLETED) {
            binding.paymentMethodDescriptionTextView.isVisible =
                description != null && !description.isBlank()
        }
    }

    /**
     * Each setter replaces the earlier callback and returns this so calls can be chained.
     */
    fun setAddPaymentMethodClickListener(listener: () -> Unit): PaymentMethodStep {
        this.addPaymentMethodClickListener = listener
        return this
    }

    fun setEnterPromoCodeClickListener(listener: () -> Unit): PaymentMethodStep {
        this.enterPromoCodeClickListener = listener
        return this
    }

    fun setApplyPromoCodeClickListener(listener: (promoCode: String) -> Unit): PaymentMethodStep {
        this.applyPromoCodeClickListener = listener
        return this
    }

    /**
     * Replaces the enter-promo button with the field and apply button, focuses the field and asks
     * the input method to show the keyboard.
     */
    fun showPromoCodeInput() {
        binding.enterPromoCodeButton.isVisible = false
        binding.promoCodeErrorTextView.isVisible = false

        binding.applyButton.isVisible = true
        binding.promoCodeEditText.isVisible = true
        binding.promoCodeEditText.enableInput()
        binding.promoCodeEditText.requestFocus()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.promoCodeEditText, 0)
    }

    fun showPromoCodeError() {
        binding.promoCodeErrorTextView.isVisible = true
    }

    /**
     * Locks the field while the request runs; hidePromoCodeLoading re-enables it whatever canClick
     * and canEdit are.
     */
    fun showPromoCodeLoading() {
        binding.applyButton.showLoading()

        binding.promoCodeErrorTextView.isVisible = false
        binding.promoCodeEditText.disableInput()
    }

    fun hidePromoCodeLoading() {
        binding.applyButton.hideLoading()

        binding.promoCodeEditText.enableInput()
    }

    /**
     * Here canEdit is the parameter, not the property; it only sets canEditPromoCode. The input
     * views collapse and the applied code is shown as a label.
     */
    fun showPromoCode(promoCode: String, canEdit: Boolean = true) {
        isPromoCodeAdded = true
        canEditPromoCode = canEdit

        binding.promoCodeErrorTextView.isVisible = false

        binding.applyButton.isVisible = false
        binding.promoCodeEditText.isVisible = false
        binding.enterPromoCodeButton.isVisible = false

        binding.promoCode.text = promoCode
        binding.promoCode.isVisible = true
        binding.promoCodeColon.isVisible = true
    }
}
