package com.eldezo.driverApp.baseapp.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

import androidx.core.view.ViewCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.eldezo.driverApp.baseapp.R

/**
 * Text input whose EditText gets a rounded shape background, bordered by error or focus state.
 */
class FilledBoxTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputFilledBoxStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var materialShapeDrawable: MaterialShapeDrawable? = null

    /**
     * All four corners use the top-end radius, so the box takes a uniform radius from that one
     * value.
     */
    private fun createEditTextDrawable(): MaterialShapeDrawable {
        return MaterialShapeDrawable().apply {
            strokeColor = ColorStateList.valueOf(boxStrokeColor)
            fillColor = ColorStateList.valueOf(boxBackgroundColor)
            // Border width of 2dp, converted to pixels, e.g. 6px at a density of 3.0.
            setStrokeWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f, resources.displayMetrics
                )
            )
            shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(boxCornerRadiusTopEnd)
                .setTopRightCornerSize(boxCornerRadiusTopEnd)
                .setBottomRightCornerSize(boxCornerRadiusTopEnd)
                .setBottomLeftCornerSize(boxCornerRadiusTopEnd)
                .build()
        }
    }

    /**
     * Update the colored border of the EditText field based on the current state
     */
    private fun updateEditTextBackground() {
        // The drawable is created only on the first onDraw, so state changes before then have no
        // border to update.
        if (materialShapeDrawable == null) {
            return
        }

        // Set the color state of the border
        materialShapeDrawable!!.strokeColor = when {
            // An error takes precedence over focus; otherwise an unfocused field has a transparent
            // border.
            error != null -> ColorStateList.valueOf(errorCurrentTextColors)
            editText != null && editText!!.isFocused -> ColorStateList.valueOf(boxStrokeColor)
            else -> ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Created lazily so box colors and radii already hold their inflated values.
        if (materialShapeDrawable == null) {
            materialShapeDrawable = createEditTextDrawable()
        }

        // Set the view background when drawing the EditText
        val et = editText
        // Checks identity first so the background is not set again on every frame.
        if (et != null && et.background != materialShapeDrawable) {
            ViewCompat.setBackground(et, materialShapeDrawable)
        }

        updateEditTextBackground()
    }
}
