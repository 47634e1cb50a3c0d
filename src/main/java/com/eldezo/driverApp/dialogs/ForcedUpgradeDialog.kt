/*
 * Shows a blocking dialog that sends the user to the app's store page to update. It cannot be
 * cancelled or touched away. Because noAutoDismiss is set, pressing the button leaves it open, so
 * the user cannot continue past it.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.BaseDialog
import com.eldezo.driverApp.utils.openPlayStorePage
import com.eldezo.driverApp.utils.extensions.titleColorRes

class ForcedUpgradeDialog(
  val context: Context
) : BaseDialog(context) {

  override fun show() {
    dialog.run {
      customView(R.layout.dialog_forced_upgrade, scrollable = true)
      positiveButton(R.string.action_getLatestApp) { context.openPlayStorePage() }
      cancelable(false)
      cancelOnTouchOutside(false)
      noAutoDismiss()
      titleColorRes(R.color.colorSecondary)
      show()
    }
  }

}
