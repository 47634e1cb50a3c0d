/*
 * Extends the library's grid time picker so the screen behind it stays undimmed and an optional
 * callback runs after dismissal, while newInstance passes the start hour, minute and callback
 * straight into initialize.
 */
package com.eldezo.driverApp.dialogs.pickers

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateFormat
import android.view.WindowManager
import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog
import com.philliphsu.bottomsheetpickers.time.grid.GridTimePickerDialog

class ThemedTimePickerDialog : GridTimePickerDialog() {

    private var dismissListener: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // This runs after the superclass handles the dismissal, and it is skipped while
        // setDismissListener has not been called.
        dismissListener?.invoke()
    }

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    companion object {
        fun newInstance(context: Context,
                        hour: Int,
                        minute: Int,
                        callback: BottomSheetTimePickerDialog.OnTimeSetListener): ThemedTimePickerDialog {
            val dialog = ThemedTimePickerDialog()
            // Whether the picker uses a 24-hour layout follows the device setting read from the
            // given context.
            dialog.initialize(callback, hour, minute, DateFormat.is24HourFormat(context))
            return dialog
        }
    }
}
