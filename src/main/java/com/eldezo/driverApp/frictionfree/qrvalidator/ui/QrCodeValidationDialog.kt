/*
 * Shows the result of a QR code check in a custom dialog. show inflates the layout, hooks up the
 * dismiss callback, shows the dialog and sends button and modal impressions, then fills in the
 * image, title and description from the given status. The image and the title differ between VALID
 * and every other status. Tapping the description of a non-valid code sends an email for INVALID
 * or WARNING codes and closes the dialog. Every dismissal, including one from the OK button,
 * reaches the listener set through setOnDismissClickListener.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator.ui

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.sendQrCodeEmail
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.qrvalidator.QrStatus
import com.eldezo.driverApp.frictionfree.qrvalidator.QrStatusType

class QrCodeValidationDialog(private val context: Context, private val qrStatus: QrStatus?, private val analyticsPage: AnalyticsPage?) : BaseDialog(context) {
    /**
     * Read when the dialog is dismissed, not when show runs, so it can be set before or after
     * show; null means no callback runs.
     */
    private var dismissClickListener: ((MaterialDialog) -> Unit)? = null

    private fun displayImage(qrStatus: QrStatus?, imageView: ImageView) {
        // For VALID codes the client image is tried first, with the status image used when the URL
        // is null and again if loading fails; other statuses show the status image center-cropped.
        when (qrStatus!!.status) {
            QrStatusType.VALID -> {
                Glide.with(context)
                    .load(qrStatus.clientImageUrl ?: qrStatus.image)
                    .error(qrStatus.image)
                    .circleCrop()
                    .into(imageView)
            }

            else -> {
                Glide.with(context)
                    .load(qrStatus.image)
                    .centerCrop()
                    .into(imageView)
            }
        }
    }

    private fun getDescription(): String {
        val qrStatus = qrStatus!!
        return when (qrStatus.status) {
            QrStatusType.VALID -> {
                context.getString(qrStatus.description)
            }

            else -> {
                context.getString(qrStatus.description)
            }
        }
    }

    /**
     * A null status gives an empty map. Otherwise QRStatus holds the status color, and LocationId
     * and BeaconNumber are added only when present, so a code with location "12" and no beacon
     * yields two entries.
     */
    private fun getProperties(qrStatus: QrStatus?): HashMap<String, String> = HashMap<String, String>().apply {
        qrStatus?.let { status ->
            put("QRStatus", status.status.color)
            status.locationId?.let {
                put("LocationId", it)
            }
            status.beaconNumber?.let {
                put("BeaconNumber", it)
            }
        }
    }

    private fun getTitle(): String {
        return when (qrStatus!!.status) {
            QrStatusType.VALID -> {
                // A null or empty location name falls back to the generic valid title instead of
                // formatting a blank name into the text.
                if (qrStatus.locationName != null && qrStatus.locationName != "") {
                    context.getString(R.string.title_validQrCodeAtLocation, qrStatus.locationName)
                } else {
                    context.getString(R.string.title_validQrCode)
                }
            }

            else -> {
                context.getString(qrStatus.result)
            }
        }
    }

    private fun sendAnalytics() {
        analyticsPage?.trackImpression(
            "QRValidatorResults",
            "Modal",
            properties = getProperties(qrStatus),
        )
    }

    private fun setUpEmailClicked(qrStatus: QrStatus?, textView: TextView) {
        // Valid codes and a null status ignore the tap. For any other status the click is tracked
        // even when neither email branch matches.
        if (qrStatus != null && qrStatus.status != QrStatusType.VALID) {
            textView.setLinkTextColor(context.getColor(R.color.buttonColorSecondary))
            if (qrStatus.status == QrStatusType.INVALID) {
                context.sendQrCodeEmail(R.string.title_potentialFraudulentQrCode)
                dismiss()
            }
            if (qrStatus.status == QrStatusType.WARNING) {
                context.sendQrCodeEmail(R.string.title_potentialBrokenLocationQrCode)
                dismiss()
            }
            analyticsPage?.trackButtonClick("QRValidatorResultsEmail")
        }
    }

    fun setOnDismissClickListener(listener: (MaterialDialog) -> Unit): QrCodeValidationDialog {
        dismissClickListener = listener
        return this
    }

    override fun show() {
        val dialog = this.dialog
        // The layout must be set before the findViewById lookups below, since the views they look
        // for live in it.
        dialog.customView(R.layout.dialog_qr_validation, scrollable = false, noVerticalPadding = false)
        // Registered before show so that every dismissal path, including dismiss() in
        // setUpEmailClicked and the OK button, invokes the callback.
        dialog.setOnDismissListener {
            dismissClickListener?.invoke(dialog)
        }
        dialog.show()
        // Impressions for all three buttons are sent on every show, whatever the status.
        analyticsPage?.trackButtonImpression("QRValidatorResultsOk")
        analyticsPage?.trackButtonImpression("QRValidatorResultsClose")
        analyticsPage?.trackButtonImpression("QRValidatorResultsEmail")
        sendAnalytics()
        val imageView = dialog.findViewById<ImageView>(R.id.iconImageView)!!
        displayImage(qrStatus, imageView)
        dialog.findViewById<TextView>(R.id.titleTextView)!!.text = getTitle()
        val textView = dialog.findViewById<TextView>(R.id.descriptionTextView)!!
        textView.text = getDescription()
        textView.setOnClickListener {
            setUpEmailClicked(qrStatus, textView)
        }
        dialog.findViewById<MaterialButton>(R.id.okButton)!!.setOnClickListener {
            analyticsPage?.trackButtonClick("QRValidatorResultsOk")
            // The dismiss listener calls the listener once, as for any other dismissal.
            dialog.dismiss()
        }
    }
}
