/*
 * Customises the scanner's viewfinder with a square, masked finder and a secondary-colour border.
 * Its framing area is inset from the view edges by fixed dp margins and recomputed on every size
 * change.
 */
package com.eldezo.driverApp.spg.scanner.ui

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import me.dm7.barcodescanner.core.ViewFinderView

class ScanPayGoViewFinder(context: Context) : ViewFinderView(context) {

    /**
     * Empty until the first size change; afterwards getFramingRect returns the inset area computed
     * there.
     */
    private var framingRectangle = Rect()

    /**
     * Converts 70 dp to pixels for the current density, truncated to an Int; at density 2.0 this
     * is 140 px.
     */
    private fun getVerticalMarginPx(context: Context): Int {
        val value = 70.0f
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
    }

    /**
     * Converts 30 dp the same way; at density 3.0 this is 90 px.
     */
    private fun getHorizontalMarginPx(context: Context): Int {
        val value = 30.0f
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
    }

    override fun getFramingRect(): Rect = framingRectangle

    override fun onSizeChanged(xNew: Int, yNew: Int, xOld: Int, yOld: Int) {
        super.onSizeChanged(xNew, yNew, xOld, yOld)

        val horizontalMarginPx = getHorizontalMarginPx(context)
        val verticalMarginPx = getVerticalMarginPx(context)

        // Insets every edge by the margins. For example, a 1080×1920 view at density 3.0 gives
        // Rect(90, 210, 990, 1710).
        framingRectangle = Rect(horizontalMarginPx,
                verticalMarginPx,
                width - horizontalMarginPx,
                height - verticalMarginPx)
    }

    init {
        val maskColor = ContextCompat.getColor(context, R.color.scanTicketOverlayColor)
        setSquareViewFinder(true)
        setMaskColor(maskColor)
        setBorderColor(context.getColorSecondary())
        setBorderStrokeWidth(30)
    }
}
