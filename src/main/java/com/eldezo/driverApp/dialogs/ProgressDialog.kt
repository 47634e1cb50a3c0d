/*
 * Shows a non-cancelable progress dialog, by default only after a 200 ms delay. If dismiss runs
 * within that delay, the dialog never appears. title and delay must be set before show, because
 * the display reads them when it runs.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import android.os.Handler
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.BaseDialog
import com.eldezo.driverApp.utils.extensions.style

class ProgressDialog(
  val context: Context
) : BaseDialog(context) {

  private var dialogTitle = ""

  /**
   * The no-argument Handler binds to the constructing thread's Looper, so the dialog must be
   * created on a thread that has one, normally the main thread.
   */
  private val handler = Handler()
  private var delay: Long = 200

  private val delayRunnable = Runnable {
    showDialog()
  }

  fun title(@StringRes stringRes: Int) {
    dialogTitle = context.getString(stringRes)
  }

  fun delay(delay: Long) {
    this.delay = delay
  }

  override fun show() {
    // A delay of 0 skips the handler and shows the dialog synchronously.
    if (delay == 0L) {
      showDialog()
    } else {
      handler.run {
        // Removing any pending post first restarts the timer, so repeated show calls still lead to
        // a single display.
        removeCallbacks(delayRunnable)
        postDelayed(delayRunnable, delay)
      }
    }
  }

  override fun dismiss() {
    super.dismiss()
    // Cancels a pending delayed show, so a dismiss called before the delay ends keeps the dialog
    // from appearing later.
    handler.removeCallbacks(delayRunnable)
  }

  private fun showDialog() {
    dialog.run {
      // An unset title stays empty.
      title(text = dialogTitle)
      customView(R.layout.dialog_progress)
      noAutoDismiss()
      cancelOnTouchOutside(false)
      cancelable(false)
      style()
      show()
    }
  }
}
