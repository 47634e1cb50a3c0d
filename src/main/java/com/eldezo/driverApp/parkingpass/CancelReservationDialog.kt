/*
 * Shows a yes/no confirmation with the error color on its title and runs the listener only on yes;
 * no has no handler of its own.
 */
package com.eldezo.driverApp.parkingpass

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.utils.extensions.getColorError
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.titleColor

/**
 * Confirms cancelling a booking that came by transfer (accepted or pending); the same
 * positive-listener form as dialogs.CancelBookingDialog, with the reservation wording.
 */
class CancelReservationDialog(
    val context: Context
) : BaseDialog(context) {

  private var listener: ((MaterialDialog) -> Unit)? = null

  /**
   * Returns the dialog so that setting the listener and calling show() can be chained.
   */
  fun setOnPositiveClickListener(listener: (MaterialDialog) -> Unit): CancelReservationDialog {
    this.listener = listener
    return this
  }

  override fun show() {
    val colorError = getColorError(context)

    dialog.run {
      title(R.string.title_cancel)
      message(R.string.msg_cancelReservationConfirmation)
      // The field is read at click time, so a listener set after show() still runs; with none set,
      // yes does nothing beyond the dialog's own handling.
      positiveButton(R.string.action_yes) { listener?.invoke(it) }
      negativeButton(R.string.action_no)
      style()
      titleColor(colorError)
      show()
    }
  }
}
