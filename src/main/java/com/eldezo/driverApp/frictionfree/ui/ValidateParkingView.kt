/*
 * A tappable row that shows either a validate-parking prompt with a description, or a validated
 * title in the success colour with a check icon. Assigning isValidated re-renders the row through
 * updateState, except in the layout editor, where the XML defaults are left in place.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getColorSuccess
import com.eldezo.driverApp.baseapp.utils.getSelectableItemBackground
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ViewValidateParkingBinding

class ValidateParkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This two-argument inflate attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding = ViewValidateParkingBinding.inflate(LayoutInflater.from(context), this)

    var isValidated = false
        set(value) {
            field = value
            if (!isInEditMode) {
                updateState()
            }
        }

    init {

        if (!isInEditMode) {
            // Assigning through the setter renders the not-validated state at creation. The
            // selectable background gives touch feedback.
            isValidated = false
            background = getSelectableItemBackground(context)
        }
    }

    private fun updateState() {
        if (isValidated) {
            binding.titleTextView.setText(R.string.msg_validated)
            binding.titleTextView.setTextColor(getColorSuccess(context))
            // The end drawable is set here but never cleared in the other branch. After true then
            // false, the check icon stays. The drawable is given its intrinsic size as bounds, as
            // one without bounds is not drawn.
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_validation_check),
                null
            )

        } else {
            binding.titleTextView.setText(R.string.action_validateParking)
            binding.titleTextView.setTextColor(context.getColorSecondary())
        }

        // The description is shown only in the not-validated state.
        binding.descriptionTextView.visibility = if (isValidated) View.GONE else View.VISIBLE
    }
}
