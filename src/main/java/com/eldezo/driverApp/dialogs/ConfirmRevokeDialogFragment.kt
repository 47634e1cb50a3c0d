/*
 * A confirmation dialog built on BaseMaterialDialog with the app's material alert theme. Callers
 * register a positive callback through the chaining setter, then call show(). show() passes the
 * confirm_revoke and cancel string resources to material3Dialog and forwards the DialogInterface
 * to the stored callbacks from the click handlers it supplies.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import android.content.DialogInterface
import com.ixlarix.android.baseapp.dialog.BaseMaterialDialog
import com.eldezo.driverApp.StringIds
import com.eldezo.driverApp.StyleIds

class ConfirmRevokeDialogFragment(private val context: Context): BaseMaterialDialog(context, StyleIds.MaterialAlertDialogTheme) {
    private var listenerPositive: ((dialog: DialogInterface) -> Unit)? = null
    private var listenerNegative: ((dialog: DialogInterface) -> Unit)? = null

    /**
     * Returns this so setup can chain, as in setOnPositiveClickListener { ... }.show().
     */
    fun setOnPositiveClickListener(listener: (DialogInterface) -> Unit): ConfirmRevokeDialogFragment {
        this.listenerPositive = listener
        return this
    }

    /**
     * The ?.invoke calls make a button with no registered callback do nothing instead of failing.
     */
    override fun show() {
        material3Dialog
            .B(StringIds.confirm_revoke_title)
            .v(StringIds.confirm_revoke_message)
            .z(StringIds.confirm_revoke_positive
            ) { dialog,_ ->
                listenerPositive?.invoke(dialog)
            }
            .x(StringIds.cancel
            ) { dialog, _ ->
                listenerNegative?.invoke(dialog)
            }
            .o()
    }
}
