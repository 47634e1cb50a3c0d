/*
 * A promo-code row that switches between a tappable collapsed label and a text field with an apply
 * button. While collapsed, the whole view is its own click listener and forwards taps to
 * addPromoCodeClick. showInput removes that listener, reveals the field and opens the keyboard.
 * The apply button sends the typed text to applyPromoCodeClickListener. The caller then drives
 * loading, errors and the final code through the public methods, and setPromoCode collapses the
 * input once a non-blank code arrives.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.showKeyboard
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.PromoCodeInputBinding

@StabilityInferred(parameters = 0)
class PromoCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = PromoCodeInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Input mode comes from the edit text's visibility rather than a separate flag, so it always
     * matches what showInput and hideInput last set.
     */
    private val isInputVisible: Boolean
        get() = binding.promoCodeEditText.isVisible

    var addPromoCodeClick: (() -> Unit)? = null
    var applyPromoCodeClickListener: ((value: String) -> Unit)? = null

    init {
        setOnClickListener(this)

        binding.applyButton.setThrottleClickListener {
            // The field's text is sent as typed, including when it is empty.
            applyPromoCodeClickListener?.invoke(binding.promoCodeEditText.text.toString())
        }
    }

    private fun hideInput() {
        // Restoring the whole-view listener makes a tap on the collapsed label call
        // addPromoCodeClick again.
        setOnClickListener(this)
        binding.enterPromoCodeTextView.isVisible = true
        binding.promoCodeEditText.isVisible = false
        binding.applyButton.isVisible = false
    }

    fun getError(): String? = binding.errorTextView.text.toString()

    fun getPromoCode(): String? = binding.enterPromoCodeTextView.text.toString()

    fun hideApplyButtonLoading() {
        binding.applyButton.hideLoading()
    }

    override fun onClick(v: View?) {
        addPromoCodeClick?.invoke()
    }

    fun setError(value: String?) {
        // The text is always stored, but visibility only changes while the input is showing; when
        // collapsed, the error view keeps its previous visibility.
        binding.errorTextView.text = value
        if (isInputVisible) {
            binding.errorTextView.isVisible = !value.isNullOrBlank()
        }
    }

    fun setPromoCode(value: String?) {
        if (value.isNullOrBlank()) {
            binding.enterPromoCodeTextView.text = context.getString(R.string.action_enterPromoCode)
        } else {
            val promoCodeTitle = context.getString(R.string.title_promoCode)
            // Two spaces separate the title and the code. The span colours only the title: for a
            // 10-character title it covers indices 0 to 10, and the code keeps the view's default
            // colour.
            val spannableString = SpannableString("$promoCodeTitle  $value")
            val promoCodePrimaryTextSpan = ForegroundColorSpan(
                context.getTextColorPrimary()
            )
            spannableString.setSpan(
                promoCodePrimaryTextSpan,
                0,
                promoCodeTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.enterPromoCodeTextView.text = spannableString
        }

        // A non-blank code arriving while the field is open collapses the input, stops the loading
        // spinner and clears the typed text; a blank value leaves the input open.
        if (isInputVisible && !value.isNullOrBlank()) {
            hideInput()
            hideApplyButtonLoading()
            binding.promoCodeEditText.setText("")
        }
    }


    fun showApplyButtonLoading() {
        binding.applyButton.showLoading()
    }

    fun showInput() {
        // Removing the view's click listener stops taps inside the expanded row from calling
        // addPromoCodeClick again.
        setOnClickListener(null)
        binding.enterPromoCodeTextView.isVisible = false
        binding.promoCodeEditText.isVisible = true
        binding.applyButton.isVisible = true
        binding.promoCodeEditText.showKeyboard()
    }

}
