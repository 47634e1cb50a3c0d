/*
 * Shows a confirmation alert about deleting the account, built from the base class's Material3
 * builder with this dialog's style. Callers chain the two setters to register optional callbacks,
 * then call show(). Each button's click handler looks up its stored callback only when it is
 * pressed.
 */
package com.eldezo.driverApp.profile.dialogs

import android.content.Context
import android.content.DialogInterface
import com.eldezo.driverApp.baseapp.core.base.BaseDialogV2
import com.eldezo.driverApp.profile.R

class ConfirmDeleteAccountDialogFragment (val context: Context): BaseDialogV2(context, R.style.Material3AlertDialog)  {

    private var listenerPositive: ((DialogInterface) -> Unit)? = null
    /**
     * Holds the negative-button callback, which setOnNegativeClickListener assigns.
     */
    private var negativePositive: ((DialogInterface) -> Unit)? = null

    fun setOnNegativeClickListener(listener: (DialogInterface) -> Unit): ConfirmDeleteAccountDialogFragment {
        negativePositive = listener
        return this
    }

    fun setOnPositiveClickListener(listener: (DialogInterface) -> Unit): ConfirmDeleteAccountDialogFragment {
        listenerPositive = listener
        return this
    }

    override fun show() {
        // The description string is a format pattern, and the shared url tag string fills its
        // placeholder. A callback that was never set is null, so its button runs no callback.
        getMaterial3Dialog().setTitle(R.string.profile_delete_dialog_title)
            .setMessage(
                String.format(
                    context.getString(
                        R.string.profile_delete_dialog_description
                    ), context.getString(com.eldezo.driverApp.baseapp.R.string.url_tag)
                )
            )
            .setPositiveButton(
                R.string.profile_delete_delete_action
            ) { dialog, _ ->
                listenerPositive?.invoke(dialog)
            }.setNegativeButton(R.string.profile_delete_keep_action) { dialog, _ ->
                negativePositive?.invoke(dialog)
                // Only the negative branch calls dismiss here, after its callback has run; the
                // positive branch only invokes its callback.
                dialog.dismiss()
            }.show()
    }
}
