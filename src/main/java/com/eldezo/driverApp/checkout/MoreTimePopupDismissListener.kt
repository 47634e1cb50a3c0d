/*
 * Dismisses the popup on any touch of the view this listener is set on, and returns true so every
 * touch event is consumed.
 */
package com.eldezo.driverApp.checkout

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

class MoreTimePopupDismissListener(private val popupWindow: PopupWindow) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        popupWindow.dismiss()

        return true
    }
}
