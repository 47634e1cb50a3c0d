/*
 * ScrollView that tells a listener when a touch gesture ends, either on lift or on cancel. The
 * listener runs before ScrollView handles the event, so any fling started by that lift has not
 * begun yet.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ResponsiveScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    var onEndScrollListener: OnEndScrollListener? = null

    private var isFling = false

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> onEndScrollListener?.onEndScroll()

            MotionEvent.ACTION_CANCEL -> onEndScrollListener?.onEndScroll()
        }
        return super.onTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        isFling = true
    }

    interface OnEndScrollListener {
        fun onEndScroll()
    }
}
