/*
 * Asks the user to confirm applying a validation when a promo code was already added. show
 * inflates the layout, shows the dialog and records the interstitial impression along with both
 * button impressions, then wires the buttons. Continue tracks its click, dismisses the dialog and
 * then calls onContinueClick. Cancel only tracks its click and dismisses.
 */
package com.eldezo.driverApp.frictionfree.sod

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInterstitialImpression
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

class OverridePromoCodeDialog(
    context: Context,
    private val analyticsPage: AnalyticsPage,
    private val onContinueClick: () -> Unit
) : BaseDialog(context) {

    override fun show() {
        // The layout must be set before the findViewById lookups below, since both buttons live in
        // it.
        dialog.customView(R.layout.dialog_override_promo_code, scrollable = false, noVerticalPadding = false).style()
        dialog.show()
        analyticsPage.trackInterstitialImpression(ObjectName.ALREADY_ADDED_PROMO_CODE_INTERSTITIAL)
        analyticsPage.trackButtonImpression(ObjectName.APPLY_VALIDATION_BUTTON)
        analyticsPage.trackButtonImpression(ObjectName.CANCEL_BUTTON)
        dialog.findViewById<MaterialButton>(R.id.continueButton)!!.setOnClickListener {
            analyticsPage.trackButtonClick(ObjectName.APPLY_VALIDATION_BUTTON)
            dismiss()
            // The callback runs after dismiss, so any work it starts happens with the dialog
            // already closed.
            onContinueClick()
        }
        dialog.findViewById<MaterialButton>(R.id.cancelButton)!!.setOnClickListener {
            analyticsPage.trackButtonClick(ObjectName.CANCEL_BUTTON)
            dismiss()
        }
    }
}
