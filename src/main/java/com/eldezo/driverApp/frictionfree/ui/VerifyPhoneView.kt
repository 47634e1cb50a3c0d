/*
 * Shows a phone-verification row whose look follows isVerified: each assignment runs
 * handleVerifiedStateChange, which updates the text, the text and icon colour, the check icon's
 * visibility and clickability together. The views come from the inflated binding, and the row gets
 * a selectable background so taps show feedback.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSuccess
import com.eldezo.driverApp.baseapp.utils.getSelectableItemBackground
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ViewVerifyPhoneBinding

class VerifyPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVerifyPhoneBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = getSelectableItemBackground(context)
    }

    /**
     * The default false does not run the setter, so until the first assignment the row shows
     * whatever the layout itself defines.
     */
    var isVerified = false
        set(value) {
            field = value
            handleVerifiedStateChange()
        }

    private fun handleVerifiedStateChange() {
        val color =
            (if (isVerified) getColorSuccess(context) else getColorSecondary(context))
        val text = (if (isVerified) R.string.msg_phoneVerified else R.string.action_verifyPhone)
        binding.verifyPhoneTextView.setTextColor(color)
        binding.verifyPhoneTextView.text = context.getString(text)
        binding.verifyPhoneCheckImageView.visibility =
            (if (isVerified) View.VISIBLE else View.GONE)
        // Only the unverified row takes taps, but a click listener set after verification makes it
        // clickable again, because setOnClickListener turns clickability on.
        this.isClickable = !isVerified
        ImageViewCompat.setImageTintList(
            binding.verifyPhoneCheckImageView,
            ColorStateList.valueOf(color)
        )
    }
}
