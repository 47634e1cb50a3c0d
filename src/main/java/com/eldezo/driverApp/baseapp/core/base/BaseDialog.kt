/*
 * Holds one MaterialDialog per instance, created on first access, so show and dismiss act on the
 * same dialog; calling dismiss before show builds a dialog only to close it.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Base of the app's Material dialogs: a subclass builds and shows [dialog] in [show]; [dismiss]
 * closes it.
 */
abstract class BaseDialog(context: Context) {

    /**
     * Built on first use, with the context the dialog was created with.
     */
    val dialog: MaterialDialog by lazy { MaterialDialog(context) }

    /**
     * The same dialog as [dialog].
     */
    @JvmName("obtainDialog")
    fun getDialog(): MaterialDialog = dialog

    abstract fun show()

    open fun dismiss() {
        dialog.dismiss()
    }
}
