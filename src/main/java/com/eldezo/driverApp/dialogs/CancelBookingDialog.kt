/*
 * Shows a confirmation dialog asking whether to cancel a booking, with its title tinted in the
 * error color. Callers register the Yes action through the chainable setter before calling show.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.utils.extensions.getColorError
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.titleColor

class CancelBookingDialog(
    val context: Context
) : BaseDialog(context) {

  private var listener: ((MaterialDialog) -> Unit)? = null

  /**
   * Returns this so the setter can be chained before show. Calling it again replaces the earlier
   * listener.
   */
  fun setOnPositiveClickListener(listener: (MaterialDialog) -> Unit): CancelBookingDialog {
    this.listener = listener
    return this
  }

  override fun show() {

    val colorError = getColorError(context)

    dialog.run {
      title(R.string.title_cancel)
      message(R.string.msg_cancelBookingConfirmation)
      // With no listener set, Yes triggers only the dialog's default button behavior.
      positiveButton(R.string.action_yes) { listener?.invoke(it) }
      negativeButton(R.string.action_no)
      style()
      titleColor(colorError)
      show()
    }
  }

}
