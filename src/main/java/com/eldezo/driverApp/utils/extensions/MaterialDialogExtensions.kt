/*
 * Chainable setters for MaterialDialog text colors and sizes. They find the title, message and
 * button views by the library's view ids and change them in place; a view that isn't found is
 * skipped. Each setter returns the same dialog, so calls chain, as style() does, and they take
 * effect only once the dialog's views exist.
 */
package com.eldezo.driverApp.utils.extensions

import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.R

/**
 * Returns null when the dialog has no view with this id, which turns the setters into no-ops.
 */
private fun MaterialDialog.getDialogTitle(): TextView? = findViewById(R.id.md_text_title)

private fun MaterialDialog.getDialogMessage(): TextView? = findViewById(R.id.md_text_message)

private fun MaterialDialog.getPositiveButton(): TextView? = findViewById(R.id.md_button_positive)

private fun MaterialDialog.getNegativeButton(): TextView? = findViewById(R.id.md_button_negative)

private fun MaterialDialog.getNeutralButton(): TextView? = findViewById(R.id.md_button_neutral)

/**
 * Resolves the color resource to a color int against the dialog's context, then defers to
 * titleColor.
 */
fun MaterialDialog.titleColorRes(@ColorRes titleColorRes: Int): MaterialDialog {
    return titleColor(ContextCompat.getColor(context, titleColorRes))
}

fun MaterialDialog.titleColor(@ColorInt titleColor: Int): MaterialDialog {
    getDialogTitle()?.setTextColor(titleColor)
    return this
}

fun MaterialDialog.messageColorRes(@ColorRes messageColorRes: Int): MaterialDialog {
    return messageColor(ContextCompat.getColor(context, messageColorRes))
}

fun MaterialDialog.messageColor(@ColorInt messageColor: Int): MaterialDialog {
    getDialogMessage()?.setTextColor(messageColor)
    return this
}

/**
 * Assigning textSize calls TextView.setTextSize(float), so the value is read in scaled pixels
 * (sp).
 */
fun MaterialDialog.titleSize(titleSize: Float): MaterialDialog {
    getDialogTitle()?.textSize = titleSize
    return this
}

fun MaterialDialog.messageSize(messageTextSize: Float): MaterialDialog {
    getDialogMessage()?.textSize = messageTextSize
    return this
}

/**
 * One size goes to all three buttons; any button that isn't found is skipped.
 */
fun MaterialDialog.buttonSize(buttonTextSize: Float): MaterialDialog {
    getPositiveButton()?.textSize = buttonTextSize
    getNegativeButton()?.textSize = buttonTextSize
    getNeutralButton()?.textSize = buttonTextSize
    return this
}

/**
 * Sets title, message and button text to 18, 14 and 12 sp.
 */
fun MaterialDialog.style(): MaterialDialog = titleSize(18F).messageSize(14F).buttonSize(12F)
