package com.eldezo.driverApp.core.ui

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

/**
 * Allows customization of the TextInputLayout radius corners
 *
 */
class FilledBoxTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.eldezo.driverApp.R.attr.filledBoxTextInputLayoutStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Built on the first draw and then reused; only its stroke colour is updated afterwards.
     */
    private var boxBackground: MaterialShapeDrawable? = null

    private fun updateStrokeColor() {
        boxBackground?.setStrokeColor(
            when {
                // An error outranks focus; with no error and no focus the stroke is transparent.
                error != null -> ColorStateList.valueOf(errorCurrentTextColors)
                editText?.isFocused == true -> ColorStateList.valueOf(boxStrokeColor)
                else -> ColorStateList.valueOf(Color.TRANSPARENT)
            }
        )
    }

    private fun createBoxBackground(): MaterialShapeDrawable {
        return MaterialShapeDrawable().apply {
            setStrokeColor(ColorStateList.valueOf(boxStrokeColor))
            fillColor = ColorStateList.valueOf(boxBackgroundColor)
            strokeWidth = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics)
            )
            shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(boxCornerRadiusTopEnd)
                .setTopRightCornerSize(boxCornerRadiusTopEnd)
                .setBottomLeftCornerSize(boxCornerRadiusTopEnd)
                .setBottomRightCornerSize(boxCornerRadiusTopEnd)
                .build()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val box = boxBackground ?: createBoxBackground().also { boxBackground = it }

        editText?.let {
            // The background is set only when it differs, so it is not reset on every draw.
            if (it.background != box) {
                ViewCompat.setBackground(it, box)
            }
        }

        // Runs on every draw, so error and focus changes show on the next redraw.
        updateStrokeColor()
    }
}
