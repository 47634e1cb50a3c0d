/*
 * A compound view that inflates an email field and a transfer button into itself. It hands the
 * field's current text to caller-supplied listeners when the keyboard's send action fires or the
 * button is clicked. Callers show validation feedback through emailError. While a request is in
 * flight they set loading to true, which locks the field and switches the button into its loading
 * state.
 */
package com.eldezo.driverApp.home.parking.transferpass.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.ixlarix.android.baseapp.utils.extensions.disableInput
import com.ixlarix.android.baseapp.utils.extensions.enableInput
import com.ixlarix.android.baseapp.utils.extensions.onClick
import com.ixlarix.android.baseapp.utils.extensions.onEditTextClick
import com.eldezo.driverApp.databinding.TransferPassEmailFormBinding

class TransferPassEmailForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's children are added directly to this LinearLayout and
     * the binding lives as long as the view.
     */
    private val binding = TransferPassEmailFormBinding.inflate(LayoutInflater.from(context), this, true)

    fun setEmailClickListener(listener: (View) -> Unit) {
        binding.emailEditText.onEditTextClick(listener)
    }

    fun setEmailOnKeyListener(listener: (String) -> Unit) {
        // The text is read when the action fires, so it reflects the latest input. Only
        // IME_ACTION_SEND invokes the listener and consumes the event; any other action returns
        // false, leaving default handling in place.
        binding.emailEditText.setOnEditorActionListener { _, actionId, _ ->
            val email = binding.emailEditText.text.toString()
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    listener(email)
                    true
                }
                else -> false
            }
        }
    }

    fun setTransferPassButtonListener(listener: (String) -> Unit) {
        binding.transferPassButton.onClick {
            // The field is read at click time, so the listener always gets the text currently
            // typed, which may be empty.
            val email = binding.emailEditText.text.toString()
            listener(email)
        }
    }

    /**
     * There is no backing field; reads and writes go straight to the layout, so the value always
     * matches what the layout holds.
     */
    var emailError: CharSequence?
        get() = binding.emailEditTextLayout.error
        set(value) {
            binding.emailEditTextLayout.error = value
        }

    var loading: Boolean = false
        set(value) {
            // The flag is stored before the views change, and every assignment reapplies the
            // enable or disable calls, even when the value is unchanged.
            field = value
            if (value) {
                binding.emailEditText.disableInput()
                binding.transferPassButton.startLoading()
            } else {
                binding.emailEditText.enableInput()
                binding.transferPassButton.stopLoading()
            }
        }
}
