/*
 * Shows a custom-view dialog asking the user to grant location access, with one button that opens
 * this app's system settings page and one that closes the dialog. The buttons are wired only after
 * show(), because getCustomView() needs the dialog to be built first. Optional callbacks report
 * the settings and dismiss outcomes to the caller.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

class LocationPermissionInstructionsDialog(
    private val context: Context,
    private val openSettingsButtonClick: (() -> Unit)? = null,
    private val onDismissButtonClick: (() -> Unit)? = null,
) : BaseDialog(context) {

    override fun show() {
        getDialog().show {
            customView(
                R.layout.dialog_location_permission_dialog,
                scrollable = true
            )
            style()
        }
        initViews()
    }

    private fun initViews() {
        getDialog().getCustomView().apply {
            // The !! makes a layout without these ids fail at once with a NullPointerException.
            val allowAccessButton = findViewById<MaterialButton>(R.id.allowAccessButton)!!
            val closeButton = findViewById<MaterialButton>(R.id.closeButton)!!
            allowAccessButton.setOnClickListener {
                openAppSettings()
                getDialog().dismiss()
            }
            // Calls onDismissButtonClick here and then dismisses the inner dialog directly, not
            // through this class's dismiss().
            closeButton.setOnClickListener {
                onDismissButtonClick?.invoke()
                getDialog().dismiss()
            }
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI built from this app's package name points the settings screen at this
        // app's details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        ContextCompat.startActivity(context, intent, null)
        openSettingsButtonClick?.invoke()
    }

    /**
     * Dismissing through this method also fires onDismissButtonClick, after the base dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissButtonClick?.invoke()
    }
}
