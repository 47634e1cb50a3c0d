/*
 * Keeps a context and a style for subclasses; each getMaterial3Dialog call starts from a fresh
 * builder, so settings made on one builder never carry over to the next.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Base of the Material 3 alert dialogs: a subclass builds and shows the dialog in [show] from
 * [getMaterial3Dialog], styled with [themeResId].
 */
abstract class BaseDialogV2(
    private val context: Context,
    @StyleRes private val themeResId: Int
) {

    /**
     * A new builder on each call.
     */
    fun getMaterial3Dialog(): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context, themeResId)

    abstract fun show()
}
