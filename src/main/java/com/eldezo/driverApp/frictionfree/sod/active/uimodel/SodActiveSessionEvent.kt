/*
 * Closed set of events, each subclass carrying what is needed to launch an activity, show a dialog
 * or close; because the class is sealed, a when over it can be exhaustive.
 */
package com.eldezo.driverApp.frictionfree.sod.active.uimodel

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

import java.util.HashMap

sealed class SodActiveSessionEvent {
    /**
     * Carries no data; as a data object it has one instance with a readable toString.
     */
    data object EmptyEvent : SodActiveSessionEvent()

    /**
     * Most payload fields here are nullable, so consumers must handle missing values.
     */
    data class LaunchSelectPaymentMethodActivityEvent(
        val paymentMethod: PaymentMethodModel?
    ) : SodActiveSessionEvent()

    data class LaunchEstimateTotalActivityEvent(
        val location: com.seltenex.android.sdk.location.Location?,
        val startTime: String?
    ) : SodActiveSessionEvent()

    data class LaunchPromoCodeOrValidateActivityEvent(
        val ticketId: Long?,
        val ticketType: String?
    ) : SodActiveSessionEvent()

    data class LaunchScanCodeViewerActivityEvent(
        val format: ScanCodeFormat?,
        val scanCode: String?,
        val locationId: String?,
        val ticketId: Long?
    ) : SodActiveSessionEvent()

    data class ShowOverridePromoCodeDialogEvent(
        val ticketId: Long?,
        val ticketType: String?
    ) : SodActiveSessionEvent()

    /**
     * The map is mutable, and data class equality compares its contents, so changing it after
     * creation changes equals and hashCode.
     */
    data class ShowSuccessDialogEvent(
        val properties: HashMap<String, String>
    ) : SodActiveSessionEvent()

    data class CloseActivityEvent(val isResultOk: Boolean) : SodActiveSessionEvent()
}
