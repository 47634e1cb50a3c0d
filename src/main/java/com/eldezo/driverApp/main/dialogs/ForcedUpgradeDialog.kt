/*
 * Shows a blocking upgrade dialog that fills a custom layout with the given title and message, and
 * offers one button that opens the app's Play Store page.
 */
package com.eldezo.driverApp.main.dialogs

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.openPlayStorePage
import com.eldezo.driverApp.baseapp.utils.extensions.titleColorRes

class ForcedUpgradeDialog(context: Context, private val title: String, private val message: String) : BaseDialog(context) {
    override fun show() {
        // With auto-dismiss off, the button press opens the store but leaves the dialog up, so the
        // user cannot get past it.
        val dialog = dialog.noAutoDismiss()

        dialog.customView(
            viewRes = R.layout.dialog_forced_upgrade,
            scrollable = true,
        )

        dialog.positiveButton(R.string.action_getLatestApp) {
            dialog.context.openPlayStorePage()
        }

        // Back presses and outside taps are ignored, so the button is the only way to act on the
        // dialog.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)

        dialog.titleColorRes(R.color.colorSecondary)
        dialog.show()

        // These views come from the custom layout; the !! makes a missing id throw instead of
        // leaving the text blank.
        dialog.findViewById<TextView>(R.id.forced_upgrade_title)!!.text = title
        dialog.findViewById<TextView>(R.id.forced_upgrade_message)!!.text = message
    }
}
