/*
 * Declares the screen actions an active parking session can trigger: closing with a result flag,
 * opening scan-code, promo, payment-method and estimate screens, and showing the override-promo
 * and success dialogs.
 */
package com.eldezo.driverApp.frictionfree.sod.active

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

import java.util.HashMap

interface SodActiveSessionFragmentContract {
    /**
     * The Boolean is the only outcome handed back on close; no other result data accompanies it.
     */
    fun closeActivity(isResultOk: Boolean)

    fun launchScanCodeViewerActivity(
        format: ScanCodeFormat,
        data: String,
        locationId: String,
        ticketId: Long
    )

    fun launchPromoCodeOrValidateActivity(ticketId: Long, ticketType: String)

    fun showOverridePromoCodeDialog(ticketId: Long, ticketType: String)

    fun showSuccessDialog(properties: HashMap<String, String>)

    fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?)

    fun launchEstimateTotalActivity(location: Location, start: String)
}
