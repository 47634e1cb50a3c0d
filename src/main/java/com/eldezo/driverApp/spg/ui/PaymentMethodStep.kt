/*
 * A stepper step view that shows the chosen payment method and an optional promo code entry,
 * switching which inflated child views are visible as the step moves between UNSELECTED, SELECTED
 * and COMPLETED. The overrides onStateChanged and onErrorStateChanged from BaseStepView set
 * visibility, colors, stroke and card clickability. Host code registers callbacks through the
 * chainable setters, then drives the promo flow with showPromoCodeInput, showPromoCodeLoading,
 * hidePromoCodeLoading, showPromoCodeError and showPromoCode. The flags canEdit, canClick,
 * isPromoCodeEnabled and isPromoCodeAdded are shared state that decide which views appear and
 * whether taps reach the callbacks.
 */
package com.eldezo.driverApp.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldezo.driverApp.core.ui.ButtonProgressLayout
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.utils.extensions.disableInput
import com.eldezo.driverApp.utils.extensions.enableInput
import com.eldezo.driverApp.utils.extensions.getColorError
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary
import kotlin.jvm.JvmOverloads

class PaymentMethodStep @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {

    /**
     * Callbacks stay null until their setters run; the click handlers invoke them with safe calls,
     * so taps before registration do nothing.
     */
    private var addPaymentMethodClickListener: (() -> Unit)? = null
    private var enterPromoCodeClickListener: (() -> Unit)? = null
    private var applyPromoCodeClickListener: ((promoCode: String) -> Unit)? = null
    /**
     * Read from the enablePromoCode styleable attribute in init, keeping true when attrs or the
     * attribute is absent; it decides whether the enter-promo-code button is shown in
     * showSelectedPaymentMethodViews and whether the canEdit setter keeps the divider.
     */
    private var isPromoCodeEnabled = true
    /**
     * Set only by showPromoCode and never reset here; once true, the canEdit setter leaves the
     * divider as it is instead of hiding it.
     */
    private var isPromoCodeAdded = false

    /**
     * Outside COMPLETED the setter only stores the value, which onStateChanged reads when
     * COMPLETED is entered. While COMPLETED, either value updates card clickability and hides the
     * promo input, error, apply button, enter button and edit label; the divider is hidden unless
     * a promo code is both enabled and added.
     */
    var canEdit: Boolean = true
        set(value) {
            field = value
            if (state == StepperState.COMPLETED) {
                findViewById<MaterialCardView>(R.id.paymentMethodCardView).isClickable = value
                if (!isPromoCodeAdded || !isPromoCodeEnabled) {
                    findViewById<View>(R.id.divider).visibility = GONE
                }
                findViewById<TextView>(R.id.promoCodeErrorTextView).visibility = GONE
                findViewById<ButtonProgressLayout>(R.id.applyProgressButton).visibility = GONE
                findViewById<EditText>(R.id.promoCodeEditText).visibility = GONE
                findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE
                findViewById<TextView>(R.id.editTextView).visibility = GONE
            }
        }

    /**
     * Input is enabled only when both canClick and canEdit are true; for example canClick true
     * with canEdit false disables the field. canEdit's setter does not re-run this check, so set
     * canEdit first.
     */
    var canClick: Boolean = true
        set(value) {
            field = value
            if (value && canEdit) {
                findViewById<EditText>(R.id.promoCodeEditText).enableInput()
            } else {
                findViewById<EditText>(R.id.promoCodeEditText).disableInput()
            }
        }

    init {
        // Passing this as the root attaches the layout's children directly to this view, which is
        // why every later findViewById lookup on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.step_payment_method, this as ViewGroup)

        attrs?.let {
            val attributes =
                    context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodStep, defStyleAttr, 0)
            isPromoCodeEnabled = attributes.getBoolean(
                    R.styleable.PaymentMethodStep_enablePromoCode,
                    isPromoCodeEnabled
            )
            // The TypedArray must be recycled after its values are read; isPromoCodeEnabled
            // already holds the copied boolean.
            attributes.recycle()
        }

        // The canClick check blocks the callback even when the card itself is clickable, so
        // clickability and canClick both have to allow a tap.
        findViewById<MaterialCardView>(R.id.paymentMethodCardView).setOnClickListener {
            if (canClick) {
                addPaymentMethodClickListener?.invoke()
            }
        }

        findViewById<MaterialButton>(R.id.enterPromoCodeButton).setOnClickListener {
            if (canClick) {
                enterPromoCodeClickListener?.invoke()
            }
        }

        // The field's text is passed exactly as typed, so an empty field yields an empty string
        // for the listener to handle.
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).setButtonClickListener {
            if (canClick) {
                applyPromoCodeClickListener?.invoke(findViewById<EditText>(R.id.promoCodeEditText).text.toString())
            }
        }
    }

    /**
     * Image, label and description are written in every state, but description visibility is
     * updated here only while COMPLETED; in other states showSelectedPaymentMethodViews later
     * decides it from the stored text. A null description clears the text.
     */
    fun updatePaymentMethodDetails(
            @DrawableRes imageRes: Int,
            label: String,
            description: String? = null
    ) {
        findViewById<ImageView>(R.id.paymentMethodImageView).setImageResource(imageRes)
        findViewById<TextView>(R.id.paymentMethodLabelTextView).text = label
        findViewById<TextView>(R.id.paymentMethodDescriptionTextView).text = description

        if (state == StepperState.COMPLETED) {
            findViewById<TextView>(R.id.paymentMethodDescriptionTextView).visibility =
                    if (description.isNullOrBlank()) GONE else VISIBLE
        }
    }

    override fun onStateChanged(state: StepperState) {
        super.onStateChanged(state)

        // Each branch sets visibility explicitly, so views left visible by an earlier state do not
        // carry over.
        when (state) {
            // Unselected: secondary text color, no add button, and the card ignores taps.
            StepperState.UNSELECTED -> {
                hideSelectedPaymentMethodViews()

                val textColor = context.getTextColorSecondary()
                findViewById<TextView>(R.id.addPaymentTextVew).setTextColor(textColor)
                findViewById<TextView>(R.id.addPaymentTextVew).visibility = VISIBLE
                findViewById<FloatingActionButton>(R.id.addFloatingActionButton).visibility = GONE

                findViewById<MaterialCardView>(R.id.paymentMethodCardView).isClickable = false
            }
            // Selected: highlighted prompt and add button, and the card becomes tappable so the
            // add-payment-method callback can fire.
            StepperState.SELECTED -> {
                hideSelectedPaymentMethodViews()

                val color = context.getColorSecondary()
                findViewById<TextView>(R.id.addPaymentTextVew).setTextColor(color)
                findViewById<TextView>(R.id.addPaymentTextVew).visibility = VISIBLE
                findViewById<FloatingActionButton>(R.id.addFloatingActionButton).visibility = VISIBLE

                findViewById<MaterialCardView>(R.id.paymentMethodCardView).isClickable = true
            }
            // FloatingActionButton.hide() animates the button out rather than removing it at once;
            // card clickability then follows canEdit, so a locked step shows details but cannot be
            // reopened.
            StepperState.COMPLETED -> {
                findViewById<TextView>(R.id.addPaymentTextVew).visibility = GONE
                findViewById<FloatingActionButton>(R.id.addFloatingActionButton).hide()

                showSelectedPaymentMethodViews()
                findViewById<MaterialCardView>(R.id.paymentMethodCardView).isClickable = canEdit

                if (canEdit) {
                    findViewById<TextView>(R.id.editTextView).visibility = VISIBLE
                    findViewById<View>(R.id.divider).visibility = VISIBLE
                } else {
                    findViewById<TextView>(R.id.editTextView).visibility = GONE
                    findViewById<View>(R.id.divider).visibility = GONE
                }
            }
        }
    }

    override fun onErrorStateChanged() {
        super.onErrorStateChanged()

        // hasError comes from BaseStepView; the error branch outlines the card with a 2dp
        // error-colored stroke, for example 4 px on a screen with density 2.0.
        if (hasError) {
            findViewById<TextView>(R.id.editTextView).visibility = VISIBLE
            findViewById<TextView>(R.id.updatePaymentMethodErrorTextView).visibility = VISIBLE
            findViewById<MaterialCardView>(R.id.paymentMethodCardView).strokeWidth =
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 2F, context.resources.displayMetrics
                    ).toInt()
            findViewById<MaterialCardView>(R.id.paymentMethodCardView).setStrokeColor(
                    context.getColorError()
            )
            findViewById<View>(R.id.divider).visibility = GONE
            findViewById<TextView>(R.id.editTextView).visibility = GONE
        } else {
            findViewById<TextView>(R.id.updatePaymentMethodErrorTextView).visibility = GONE
            findViewById<MaterialCardView>(R.id.paymentMethodCardView).strokeWidth = 0
        }
    }

    /**
     * Each setter replaces any earlier listener and returns this, so registrations can be chained
     * on one expression.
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

    fun showPromoCodeLoading() {
        // 1 = progress state of the button
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).setState(1)
        // Any earlier error is hidden, and the field is locked so the code cannot change while the
        // apply request is pending; pair with hidePromoCodeLoading.
        findViewById<TextView>(R.id.promoCodeErrorTextView).visibility = GONE
        findViewById<EditText>(R.id.promoCodeEditText).disableInput()
    }

    fun hidePromoCodeLoading() {
        // 0 = normal state of the button
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).setState(0)
        // Input is re-enabled without checking canClick or canEdit.
        findViewById<EditText>(R.id.promoCodeEditText).enableInput()
    }

    /**
     * Only reveals the error text; the button stays in whatever state it was in until
     * hidePromoCodeLoading runs.
     */
    fun showPromoCodeError() {
        findViewById<TextView>(R.id.promoCodeErrorTextView).visibility = VISIBLE
    }

    /**
     * Swaps the enter button for the text field and apply button, clearing any old error.
     */
    fun showPromoCodeInput() {
        findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE
        findViewById<TextView>(R.id.promoCodeErrorTextView).visibility = GONE
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).visibility = VISIBLE
        findViewById<EditText>(R.id.promoCodeEditText).visibility = VISIBLE
        findViewById<EditText>(R.id.promoCodeEditText).enableInput()

        // Focus must be requested before showSoftInput, since the input method attaches to the
        // focused view.
        findViewById<EditText>(R.id.promoCodeEditText).requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<EditText>(R.id.promoCodeEditText), 0)
    }

    /**
     * Marks the promo code as added, hides every input control and shows the applied code with its
     * label.
     */
    fun showPromoCode(promoCode: String) {
        isPromoCodeAdded = true

        findViewById<TextView>(R.id.promoCodeErrorTextView).visibility = GONE
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).visibility = GONE
        findViewById<EditText>(R.id.promoCodeEditText).visibility = GONE
        findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE

        findViewById<TextView>(R.id.promoCode).text = promoCode
        findViewById<TextView>(R.id.promoCode).visibility = VISIBLE
        findViewById<TextView>(R.id.promoCodeColon).visibility = VISIBLE
    }

    /**
     * Collapses the selected-method details and promo controls; the applied promo code views are
     * left untouched.
     */
    private fun hideSelectedPaymentMethodViews() {
        findViewById<TextView>(R.id.editTextView).visibility = GONE
        findViewById<ImageView>(R.id.paymentMethodImageView).visibility = GONE
        findViewById<TextView>(R.id.paymentMethodLabelTextView).visibility = GONE
        findViewById<TextView>(R.id.paymentMethodDescriptionTextView).visibility = GONE
        findViewById<TextView>(R.id.updatePaymentMethodErrorTextView).visibility = GONE
        findViewById<View>(R.id.divider).visibility = GONE
        findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE
        findViewById<EditText>(R.id.promoCodeEditText).visibility = GONE
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).visibility = GONE
    }

    private fun showSelectedPaymentMethodViews() {
        // Edit label, divider and enter-promo button appear only when editing is allowed, and the
        // enter button additionally needs promo codes enabled.
        if (canEdit) {
            findViewById<TextView>(R.id.editTextView).visibility = VISIBLE
            findViewById<View>(R.id.divider).visibility = VISIBLE
            if (isPromoCodeEnabled) {
                findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = VISIBLE
            } else {
                findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE
            }
        } else {
            findViewById<TextView>(R.id.editTextView).visibility = GONE
            findViewById<View>(R.id.divider).visibility = GONE
            findViewById<MaterialButton>(R.id.enterPromoCodeButton).visibility = GONE
        }
        findViewById<ImageView>(R.id.paymentMethodImageView).visibility = VISIBLE
        findViewById<TextView>(R.id.paymentMethodLabelTextView).visibility = VISIBLE
        // The description is shown only if the stored text is non-blank, so a description of "  "
        // or null set via updatePaymentMethodDetails stays hidden.
        findViewById<TextView>(R.id.paymentMethodDescriptionTextView).visibility =
            if (findViewById<TextView>(R.id.paymentMethodDescriptionTextView).text.toString()
                    .isNullOrBlank()
            ) GONE else VISIBLE
        findViewById<EditText>(R.id.promoCodeEditText).visibility = GONE
        findViewById<ButtonProgressLayout>(R.id.applyProgressButton).visibility = GONE
    }
}
