package com.ixlarix.android.baseapp.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.view.ViewCompat
import com.ixlarix.android.baseapp.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout

/**
 * A TextInputLayout whose edit text is drawn on a filled, rounded box with a stroke
 * that follows the focus and error state.
 */
class FilledBoxTextInputLayout(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) : TextInputLayout(context, attrs, defStyleAttr) {
    /**
     * Uses R.attr.style as the default style attribute when inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.style)

    constructor(context: Context) : this(context, null)

    private var boxBackgroundDrawable: MaterialShapeDrawable? = null

    private fun updateBoxStrokeColor() {
        boxBackgroundDrawable?.setStrokeColor(
            when {
                // Error takes precedence over focus; an unfocused, error-free box shows no visible
                // stroke.
                error != null -> {
                    ColorStateList.valueOf(errorCurrentTextColors)
                }
                editText?.isFocused == true -> {
                    ColorStateList.valueOf(boxStrokeColor)
                }
                else -> {
                    ColorStateList.valueOf(Color.TRANSPARENT)
                }
            }
        )
    }

    private fun createBoxBackground(): MaterialShapeDrawable {
        return MaterialShapeDrawable().apply {
            setStrokeColor(ColorStateList.valueOf(boxStrokeColor))
            setFillColor(ColorStateList.valueOf(boxBackgroundColor))
            setStrokeWidth(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    resources.displayMetrics
                )
            )
            // All four corners use the top-end radius, so the box is uniformly rounded.
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(boxCornerRadiusTopEnd)
                .setTopRightCornerSize(boxCornerRadiusTopEnd)
                .setBottomRightCornerSize(boxCornerRadiusTopEnd)
                .setBottomLeftCornerSize(boxCornerRadiusTopEnd)
                .build()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Built lazily in the first onDraw, after the box colors and radius are available.
        if (boxBackgroundDrawable == null) {
            boxBackgroundDrawable = createBoxBackground()
        }
        editText?.let { editText ->
            if (editText.background != boxBackgroundDrawable) {
                ViewCompat.setBackground(editText, boxBackgroundDrawable)
            }
        }
        // Runs on every draw so the stroke follows focus and error changes.
        updateBoxStrokeColor()
    }
}
