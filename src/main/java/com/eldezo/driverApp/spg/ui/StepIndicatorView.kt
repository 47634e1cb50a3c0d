/*
 * Draws a round step badge: a filled circle, an optional inner ring, and either centred text or a
 * tinted drawable. Callers choose the content with one of the two setIndicator overloads, which
 * store the text or drawable and set the paint colours and ring width. onDraw then sizes
 * everything from the current view bounds, so the text size and the drawable inset scale with the
 * view. Each overload clears the other's content, so only one kind is shown.
 */
package com.eldezo.driverApp.spg.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.baseapp.utils.getColorSecondary

class StepIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint()
    private val textPaint = Paint()
    private var borderPaint = Paint()
    private var text = ""
    private var drawable: Drawable? = null

    init {
        textPaint.apply {
            color = context.getColorSecondary()
            isAntiAlias = true
            style = Paint.Style.FILL
            typeface = ResourcesCompat.getFont(context, R.font.gothamssm_bold)
            textAlign = Paint.Align.CENTER
        }

        circlePaint.apply {
            color = context.getColorSecondary()
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
        }

        borderPaint.apply {
            color = context.getColorSecondary()
            style = Paint.Style.STROKE
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
        }
    }

    /**
     * Text mode: clears any drawable and stores the colours in the paints used by the next draw.
     */
    fun setIndicator(text: String, textColor: Int, circleColor: Int, borderColor: Int = Color.WHITE, borderWidth: Float = -1f) {
        drawable = null
        this.text = text

        textPaint.color = textColor
        circlePaint.color = circleColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    fun setIndicator(drawableRes: Int, drawableTintColor: Int = Color.WHITE, circleColor: Int, borderColor: Int = Color.WHITE, borderWidth: Float = 0f) {
        text = ""
        // mutate gives this view its own drawable state, so the tint does not change other users
        // of the same resource.
        drawable = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
        drawable?.setTint(drawableTintColor)

        circlePaint.color = circleColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        val contentWidth = width - (paddingLeft + paddingRight)
        val contentHeight = height - (paddingTop + paddingBottom)
        // The radius is half the smaller content side; a 100x80 view with no padding gives radius
        // 40, centred at (50, 40).
        val radius = (minOf(contentWidth, contentHeight) / 2).toFloat()
        val centerX = (paddingLeft + contentWidth / 2).toFloat()
        val centerY = (paddingTop + contentHeight / 2).toFloat()

        // Text size is relative to the size of the view
        textPaint.textSize = radius

        // Draw circle
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // The ring is inset by half the stroke so it lies inside the fill: radius 40 with stroke 6
        // is drawn at 37, covering 34 to 40. A width of 0, as set for completed steps, skips the
        // ring.
        if (borderPaint.strokeWidth > 0) {
            canvas.drawCircle(centerX, centerY, radius - borderPaint.strokeWidth / 2, borderPaint)
        }

        // Draw text inside circle, if set
        if (text.isNotBlank()) {
            // Centred on the whole view, ignoring padding. Adding the negative ascent to the
            // descent and halving the sum moves the baseline so the glyphs sit vertically centred.
            val textX = (this.width / 2).toFloat()
            val textY = (this.height / 2 - (textPaint.descent() + textPaint.ascent()) / 2)
            canvas.drawText(text, textX, textY, textPaint)
        }

        drawable?.let {
            // Insets the drawable by 20% of the height on every side, using the height for the
            // horizontal inset too; a height of 50 gives bounds (10, 10, width - 10, 40).
            val drawableMargin = (height * 0.6)
            val left = ((height - drawableMargin) / 2).toInt()
            it.setBounds(left, left, width - left, height - left)
            it.draw(canvas)
        }

    }
}
