/*
 * Draws a scanner overlay that fills everything outside a rectangular frame with the mask color
 * and strokes an L-shaped mark at each of the frame's four corners. onSizeChanged sets
 * framingRect, and onDraw reads it. onDraw paints the mask first and the corners second, so the
 * corner strokes, which are centred on the frame edges, lie over the mask. Until the first size
 * change, framingRect is the empty Rect at the origin.
 */
package com.eldezo.driverApp.core.mvvm.scanner.camera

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
import com.eldezo.driverApp.R
import com.eldezo.driverApp.utils.extensions.cornerColor

open class CustomViewFinderOverlay constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val maskColor = ContextCompat.getColor(context, R.color.colorMask)
    private val cornerColor = context.cornerColor()
    /**
     * The stroke width is in pixels, not dp, and half of it (15 px) falls on each side of the
     * path.
     */
    private val cornerStrokeWidth = 30

    /**
     * Each arm of a corner mark is this many pixels long, measured from the corner point along the
     * edge.
     */
    private val defaultCornerLength = 100
    private val maskPaint = Paint()

    private val cornerPaint : Paint = Paint().apply {
        color = cornerColor
        style = Paint.Style.STROKE
        strokeWidth = cornerStrokeWidth.toFloat()
        isAntiAlias = true
    }

    private var useSquareFrame = true
    private var cornerLength = defaultCornerLength
    /**
     * updateFramingRect trims this many pixels from every side of the rectangle it builds.
     */
    private var inset = 0


    private fun drawCorners(canvas: Canvas) {
        val frame = framingRect
        // A single path is reused, so each draw also repeats the corners added before it
        val path = Path()

        // Top Left Corner
        path.moveTo(frame.left.toFloat(), (frame.top + cornerLength).toFloat())
        path.lineTo(frame.left.toFloat(), frame.top.toFloat())
        path.lineTo((frame.left + cornerLength).toFloat(), frame.top.toFloat())
        canvas.drawPath(path, cornerPaint)

        // Top Right Corner
        path.moveTo(frame.right.toFloat(), (frame.top + cornerLength).toFloat())
        path.lineTo(frame.right.toFloat(), frame.top.toFloat())
        path.lineTo((frame.right - cornerLength).toFloat(), frame.top.toFloat())
        canvas.drawPath(path, cornerPaint)

        // Bottom Right Corner
        path.moveTo(frame.right.toFloat(), (frame.bottom - cornerLength).toFloat())
        path.lineTo(frame.right.toFloat(), frame.bottom.toFloat())
        path.lineTo((frame.right - cornerLength).toFloat(), frame.bottom.toFloat())
        canvas.drawPath(path, cornerPaint)

        // Bottom-Left Corner
        path.moveTo(frame.left.toFloat(), (frame.bottom - cornerLength).toFloat())
        path.lineTo(frame.left.toFloat(), frame.bottom.toFloat())
        path.lineTo((frame.left + cornerLength).toFloat(), frame.bottom.toFloat())

        canvas.drawPath(path, cornerPaint)
    }

    /**
     * Draw the mask around finder
     */
    private fun drawMask(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        val frame = framingRect

        // Draw the exterior (i.e. outside the framing rect) with the mask paint
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), maskPaint)
        // The side bands end at frame.bottom + 1 and the right band starts at frame.right + 1, so
        // the frame's right column and bottom row stay unmasked. For a frame (60, 140, 1020,
        // 1780), the clear area covers x 60..1020 and y 140..1780 inclusive.
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), maskPaint)
        canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), maskPaint)
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), maskPaint)
    }

    private var framingRect = Rect()

    @Synchronized
    private fun updateFramingRect() {
        // Point reads the view's own width and height, because the local width and height below
        // are declared after this line.
        val point = Point(width, height)
        val orientation = resources.configuration.orientation
        var width: Int
        var height: Int

        if (useSquareFrame) {
            width = (0 * 0.625f).toInt()
            height = width
        } else if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            height = (0 * 0.625f).toInt()
            width = (height * 1.4f).toInt()
        } else {
            width = (0 * 0.75f).toInt()
            height = (width * 0.75f).toInt()
        }

        // This centres the box in the view: with a 1080 px wide view and a 600 px wide box,
        // leftOffset is 240.
        val leftOffset = (point.x - width) / 2
        val topOffset = (point.y - height) / 2

        framingRect = Rect(leftOffset + inset, topOffset + inset, leftOffset + width - inset, topOffset + height - inset)
    }

    init {
        maskPaint.color = maskColor
    }

    public override fun onDraw(canvas: Canvas) {
        drawMask(canvas)
        drawCorners(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Compute the frame from the view size first; it is then replaced by a margin-based frame.
        updateFramingRect()

        val marginHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics
        ).toInt()
        val marginWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 70f, context.resources.displayMetrics
        ).toInt()
        // marginHeight (30 dp) insets the left and right edges, and marginWidth (70 dp) insets the
        // top and bottom. At density 2.0 on a 1080x1920 view, that gives Rect(60, 140, 1020,
        // 1780).
        framingRect = Rect(marginHeight, marginWidth, width - marginHeight, height - marginWidth)
    }
}
