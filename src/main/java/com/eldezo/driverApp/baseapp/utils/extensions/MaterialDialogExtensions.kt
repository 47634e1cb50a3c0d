/*
 * Restyles a MaterialDialog by looking up its title, message and button views by id and setting
 * their text size or color. Each public helper returns the same dialog, so calls can be chained. A
 * view that is not found is skipped through the null-safe calls. The style helper applies fixed
 * sizes of 18 for the title, 14 for the message and 12 for the buttons, in sp as
 * TextView.setTextSize(float) reads them.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.baseapp.R

fun MaterialDialog.titleSize(titleSize: Float): MaterialDialog {
    this.getDialogTitle()?.textSize = titleSize
    return this
}

fun MaterialDialog.titleColor(titleColor: Int): MaterialDialog {
    this.getDialogTitle()?.setTextColor(titleColor)
    return this
}

fun MaterialDialog.titleColorRes(titleColorRes: Int): MaterialDialog {
    // Turns the resource id into a color value against the dialog's context before delegating,
    // because titleColor expects a resolved color.
    this.titleColor(ContextCompat.getColor(this.context, titleColorRes))
    return this
}

fun MaterialDialog.messageSize(messageTextSize: Float): MaterialDialog {
    this.getDialogMessage()?.textSize = messageTextSize
    return this
}

fun MaterialDialog.buttonSize(buttonTextSize: Float): MaterialDialog {
    this.getPositiveButton()?.textSize = buttonTextSize
    this.getNegativeButton()?.textSize = buttonTextSize
    this.getNeutralButton()?.textSize = buttonTextSize
    return this
}

fun MaterialDialog.style(): MaterialDialog {
    this.titleSize(18f).messageSize(14f).buttonSize(12f)
    return this
}

private fun MaterialDialog.getDialogTitle(): TextView? {
    return this.findViewById(R.id.md_text_title)
}

private fun MaterialDialog.getDialogMessage(): TextView? {
    return this.findViewById(R.id.md_text_message)
}

private fun MaterialDialog.getPositiveButton(): TextView? {
    return this.findViewById(R.id.md_button_positive)
}

private fun MaterialDialog.getNegativeButton(): TextView? {
    return this.findViewById(R.id.md_button_negative)
}

private fun MaterialDialog.getNeutralButton(): TextView? {
    return this.findViewById(R.id.md_button_neutral)
}
