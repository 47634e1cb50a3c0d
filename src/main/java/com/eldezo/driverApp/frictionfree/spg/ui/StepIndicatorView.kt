/*
 * Draws a round step marker: a filled circle sized to the padded content area, an optional stroked
 * ring inside its edge, and either centred text or a tinted drawable on top. The two setIndicator
 * overloads switch between text mode and drawable mode by clearing the other content. They store
 * colours and widths in the shared paints and fields that onDraw reads, so new values show on the
 * next draw pass.
 */
package com.eldezo.driverApp.frictionfree.spg.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import kotlin.math.min

class StepIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Non-null only after the drawable overload of setIndicator; onDraw draws it over the circle
     * whenever it is set.
     */
    private var drawable: Drawable? = null
    private val circlePaint = Paint()
    private var borderPaint = Paint()
    private val textPaint = Paint()
    /**
     * Blank text draws no text; the drawable overload sets it to empty.
     */
    private var text: String = ""

    /**
     * All three paints start with the theme's secondary colour until a setIndicator call replaces
     * them.
     */
    init {
        textPaint.color = context.getColorSecondary()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textAlign = Paint.Align.CENTER

        circlePaint.color = context.getColorSecondary()
        circlePaint.style = Paint.Style.FILL
        circlePaint.flags = Paint.ANTI_ALIAS_FLAG
        circlePaint.isAntiAlias = true

        borderPaint.color = context.getColorSecondary()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.flags = Paint.ANTI_ALIAS_FLAG
        borderPaint.isAntiAlias = true
    }

    fun setIndicator(
        text: String,
        textColor: Int,
        circleColor: Int,
        borderColor: Int = Color.WHITE,
        borderWidth: Float = -1F
    ) {
        this.drawable = null
        this.text = text
        textPaint.color = textColor
        circlePaint.color = circleColor
        borderPaint.color = borderColor
        // onDraw draws the ring only when this width is above zero.
        borderPaint.strokeWidth = borderWidth
    }

    /**
     * Shows a tinted drawable inside the circle instead of text.
     */
    fun setIndicator(
        @DrawableRes drawableRes: Int,
        drawableTintColor: Int = Color.WHITE,
        circleColor: Int,
        borderColor: Int = Color.WHITE,
        borderWidth: Float = 0F
    ) {
        this.text = ""
        // mutate() gives this view its own drawable state, so setTint does not tint other users of
        // the same resource; the !! throws if the resource cannot be loaded.
        this.drawable = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
        drawable?.setTint(drawableTintColor)
        circlePaint.color = circleColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        val width: Int = this.width
        val height: Int = this.height
        val paddingLeft: Int = this.paddingLeft
        val paddingRight: Int = this.paddingRight
        val paddingTop: Int = this.paddingTop
        val paddingBottom: Int = this.paddingBottom
        val viewWidth: Int = width - (paddingLeft + paddingRight)
        val viewHeight: Int = height - (paddingTop + paddingBottom)
        // Radius is half the smaller padded side, with integer division: a 44x40 view with no
        // padding gives radius 20, centred at (22, 20).
        val radius = (min(viewWidth, viewHeight) / 2).toFloat()
        val x = (paddingLeft + viewWidth / 2).toFloat()
        val y = (paddingTop + viewHeight / 2).toFloat()

        // Create the circle
        textPaint.textSize = radius
        canvas.drawCircle(x, y, radius, circlePaint)
        if (borderPaint.strokeWidth > 0)
            // Shrinking the radius by half the stroke keeps the whole ring inside the filled
            // circle: radius 20 with stroke 4 strokes from 18 to 22 px minus the overlap, i.e. the
            // band 18 to 20 px... actually centred on 18, spanning 16 to 20 px.
            canvas.drawCircle(x, y, radius - borderPaint.strokeWidth / 2, borderPaint)

        // Create the number/text in the middle of the circle
        if (text.isNotBlank()) {
            val xPos = (width / 2).toFloat()
            // textSize equals the radius, so radius 20 gives 20 px text. Ascent is negative, so
            // subtracting half of (descent + ascent) moves the baseline down until the glyphs'
            // vertical middle sits on height / 2. The text centre uses the full view size, not the
            // padded area.
            val yPos = ((height / 2) - (textPaint.descent() + textPaint.ascent()) / 2)
            canvas.drawText(this.text, xPos, yPos, textPaint)
        }

        // Draw the drawable at 60% of the view height, centered
        if (this.drawable != null) {
            // The inset comes from the height only and is used on all four sides: height 44 gives
            // (44 - 26.4) / 2 = 8.8, truncated to 8, so the bounds are (8, 8, width - 8, 36).
            val padding = ((height - height * 0.6) / 2).toInt()
            this.drawable!!.setBounds(
                padding,
                padding,
                width - padding,
                height - padding
            )
            this.drawable!!.draw(canvas)
        }
    }
}
