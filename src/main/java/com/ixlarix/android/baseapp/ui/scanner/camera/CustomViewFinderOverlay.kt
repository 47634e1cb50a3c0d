/*
 * Draws a scanner viewfinder: the mask colour fills everything outside a framing rectangle, and
 * stroked L-shaped brackets mark its four corners. On resize, onSizeChanged runs updateFramingRect
 * and then sets framingRect to the view bounds less 30dp left and right and 70dp top and bottom,
 * which onDraw reads. The mask is drawn before the corners so the brackets stay on top.
 */
package com.ixlarix.android.baseapp.ui.scanner.camera

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.ixlarix.android.baseapp.ColorRes
import com.ixlarix.android.baseapp.utils.ContextUtils

/**
 * View showing a frame with a mask outside it for a custom scanner.
 */
open class CustomViewFinderOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Colors used for the mask and for the viewfinder frame corners.
     */
    private val maskColor: Int =
        ContextCompat.getColor(context, ColorRes.viewFinderMask)
    private val frameColor: Int = ContextUtils.getFrameColor(context)
    /**
     * Stroke width and corner length are raw pixels, not dp, so their on-screen size changes with
     * screen density.
     */
    private val strokeWidth: Int = 30
    private val defaultCornerRadius: Int = 100
    private val maskPaint: Paint = Paint()
    private val framePaint: Paint = Paint()

    // If true, the framing rect is square
    private var useFixedSize: Boolean = true

    /**
     * The length of the viewfinder frame corner lines
     */
    private var cornerLength: Int = defaultCornerRadius
    private var framingInset: Int = 0

    private var framingRect: Rect = Rect()
        private get() = field

    /**
     * The mask paint keeps the default fill style, while the frame paint only strokes outlines, so
     * the corner paths draw as lines strokeWidth thick, centred on the rectangle's edges.
     */
    init {
        maskPaint.color = maskColor
        framePaint.color = frameColor
        framePaint.style = Paint.Style.STROKE
        framePaint.strokeWidth = strokeWidth.toFloat()
        framePaint.isAntiAlias = true
        cornerLength = defaultCornerRadius
    }

    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        updateFramingRect()
        // The dp margins become pixels through the display density; at density 3.0, 30dp is 90px
        // and 70dp is 210px.
        val margingH: Int = TypedValue.applyDimension(
            TypedValue.
            COMPLEX_UNIT_DIP,
            30f,
            context.resources.displayMetrics
        ).toInt()
        val marginV: Int = TypedValue.applyDimension(
            TypedValue.
            COMPLEX_UNIT_DIP,
            70f,
            context.resources.displayMetrics
        ).toInt()
        // For a 1080x1920 view at density 3.0 this gives Rect(90, 210, 990, 1710), replacing the
        // rectangle that updateFramingRect just stored.
        framingRect =
            Rect(margingH, marginV, width - margingH, height - marginV)
    }

    public override fun onDraw(canvas: Canvas) {
        drawMask(canvas)
        drawCorners(canvas)
    }

    private fun drawCorners(canvas: Canvas) {
        val framingRect: Rect = this.framingRect
        // One path serves all four corners and is never reset, so each drawPath call strokes every
        // corner added so far; each moveTo starts a separate contour.
        val path: Path = Path()
        // Each bracket runs cornerLength along the vertical edge to the corner point, then
        // cornerLength along the horizontal edge; at 100px the top-left one goes from (left,
        // top+100) to (left, top) to (left+100, top).
        path.moveTo(framingRect.left.toFloat(), (framingRect.top + cornerLength).toFloat())
        path.lineTo(framingRect.left.toFloat(), framingRect.top.toFloat())
        path.lineTo((framingRect.left + cornerLength).toFloat(), framingRect.top.toFloat())
        canvas.drawPath(path, framePaint)
        path.moveTo(framingRect.right.toFloat(), (framingRect.top + cornerLength).toFloat())
        path.lineTo(framingRect.right.toFloat(), framingRect.top.toFloat())
        path.lineTo((framingRect.right - cornerLength).toFloat(), framingRect.top.toFloat())
        canvas.drawPath(path, framePaint)
        path.moveTo(framingRect.right.toFloat(), (framingRect.bottom - cornerLength).toFloat())
        path.lineTo(framingRect.right.toFloat(), framingRect.bottom.toFloat())
        path.lineTo((framingRect.right - cornerLength).toFloat(), framingRect.bottom.toFloat())
        canvas.drawPath(path, framePaint)
        path.moveTo(framingRect.left.toFloat(), (framingRect.bottom - cornerLength).toFloat())
        path.lineTo(framingRect.left.toFloat(), framingRect.bottom.toFloat())
        path.lineTo((framingRect.left + cornerLength).toFloat(), framingRect.bottom.toFloat())
        canvas.drawPath(path, framePaint)
    }

    /**
     * Covers the canvas outside framingRect with four bands: full-width top and bottom bands, plus
     * left and right bands spanning the rectangle's height.
     */
    private fun drawMask(canvas: Canvas) {
        val width: Int = canvas.width
        val height: Int = canvas.height
        val framingRect: Rect = this.framingRect

        canvas.drawRect(
            0F, 0F, width.toFloat(), framingRect.top.toFloat(), maskPaint
        )
        // Side bands end at bottom + 1, where the bottom band begins, so they meet it with no gap;
        // the right band likewise starts at right + 1.
        canvas.drawRect(
            0F, framingRect.top.toFloat(), framingRect.left.toFloat(),
            framingRect.bottom.toFloat() + 1, maskPaint
        )
        canvas.drawRect(
            framingRect.right.toFloat() + 1, framingRect.top.toFloat(), width
                .toFloat(), framingRect.bottom.toFloat() + 1, maskPaint
        )
        canvas.drawRect(
            0F, framingRect.bottom.toFloat() + 1, width.toFloat(),
            height.toFloat(), maskPaint
        )

    }

    /**
     * Sizes a box from useFixedSize and the orientation, centres it in the view, shrinks each side
     * by framingInset and stores it in framingRect; synchronized on this view instance.
     */
    @Synchronized private fun updateFramingRect() {
        // Captures the view's own size before the local width and height below shadow those
        // properties.
        val viewResolution: Point = Point(width, height)
        val orientation: Int = resources.configuration.orientation
        val width: Int
        var height: Int
        if (useFixedSize) {
            height = (0 * 0.625f).toInt()
            width = height
        } else {
            if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                height = (0 * 0.625f).toInt()
                width = (height * 1.4f).toInt()
            } else {
                width = (0 * 0.75f).toInt()
                height = (width * 0.75f).toInt()
            }
        }
        // Center the framing rect within the view
        val leftOffset: Int = (viewResolution.x - width) / 2
        val topOffset: Int = (viewResolution.y - height) / 2
        this.framingRect = Rect(
            leftOffset + framingInset,
            topOffset + framingInset,
            leftOffset + width - framingInset,
            topOffset + height - framingInset
        )

    }
}
