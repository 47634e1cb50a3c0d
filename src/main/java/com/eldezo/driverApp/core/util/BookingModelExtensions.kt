package com.eldezo.driverApp.core.util

import androidx.core.util.Supplier

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.validation.DisplayStatus
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.extensions.isFuture
import com.eldezo.driverApp.core.util.extensions.isPast

import java.time.ZonedDateTime

/**
 * View receipt button will be shown if:
 * 1. A receipt ready from on-demand booking when an operation have created (on-demand only)
 * 2. A booking is ended
 */
fun Booking.isViewReceiptButtonEnabled(): Boolean =
    isOnDemand || isEnded()

/**
 * View receipt button will be enable for:
 * 1. Original purchaser will be able to see the view receipt button
 */
fun Booking.isViewReceiptButtonEnabled(userId: String? = null): Boolean =
    isViewReceiptButtonEnabled() && isOriginalPurchaser(userId)

/**
 * Cancel pass button will be enabled for:
 * 1. Original purchaser will be able to cancel their booking anytime if time condition passed.
 * 2. Guest purchaser will be able to cancel their booking anytime if time condition passed.
 */
fun Booking.canCancelPass(userId: String? = null, isGuest: Boolean) =
    (isOriginalPurchaser(userId) && isCancelButtonEnabled()) || (isGuest && isCancelButtonEnabled())

/**
 * View active pass and upcoming pass button will be enabled for:
 * 1. Original purchaser will be able to see the view active pass button and upcoming pass anytime.
 * 2. A booking is not in a shared state, shared parking pass will be accessible.
 */
fun Booking.canViewParkingPass(userId: String? = null) =
    isOriginalPurchaser(userId) || isBookingShareNotShared()

/**
 * Maps the validation steps of the parking pass to models,
 * or returns an empty list if there are none.
 */
fun Booking.getValidationStepModelList(): List<ValidationStepModel> =
    parkingPass?.validation?.steps?.map {
        // Each step keeps only its instructions and the path of its icon.
        ValidationStepModel(it.instructions, it.icon.path)
    } ?: listOf()

/**
 * Change vehicle button will be shown if:
 * The booking is not on-demand
 * The booking has not ended
 * Required License plate
 */
fun Booking.isChangeVehicleButtonEnabled() =
    !isOnDemand
            && !isEnded()
            && parkingPass!!.validation?.isLicensePlateRequired ?: false

/**
 * True only while the most recent share is still "pending".
 */
fun Booking.isBookingSharePendingTransferBannerEnabled(): Boolean =
    isBookingSharePendingTransfer()

fun Booking.isBookingShareAcceptedTransferBannerEnabled(): Boolean =
    isBookingShareAcceptedTransfer()

/**
 * Only the latest share entry counts, so an earlier accepted share followed by a pending one reads
 * as pending.
 */
fun Booking.hasSubmittedTransfer(): Boolean =
    isBookingSharePendingTransfer() || isBookingShareAcceptedTransfer()

/**
 * Status strings are compared exactly, so a different case or spelling reads as no transfer.
 */
fun Booking.isBookingSharePendingTransfer(): Boolean =
    bookingShares.lastOrNull()?.sharedStatus == "pending"

fun Booking.isBookingShareAcceptedTransfer(): Boolean =
    bookingShares.lastOrNull()?.sharedStatus == "accepted"

/**
 * Any share entry at all, whatever its status, counts as shared.
 */
fun Booking.isBookingShareNotShared(): Boolean =
    bookingShares.isEmpty()

fun Booking.isCancelButtonEnabled(): Boolean =
    cancellableStatus.isCancellableNow

/**
 * A user can transfer the parking pass if:
 * 1. Pass is not ended
 * 2. Pass is share-able
 * 3. A parking pass is un-shared
 * 4. Pass is not canceled
 */
fun Booking.isTransferable(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): Boolean =
    isShareManageable
            && isBookingShareNotShared()
            && !isEnded(zonedDateTimeSupplier)
            && !isCanceled()

/**
 * Parking Extension will be enabled if a location support the booking extension API
 * The End Time passes the current time
 * The booking start time passes the current time
 */
fun Booking.isExtendButtonEnabled() : Boolean =
    !isOnDemand
            && location.isBookingExtensionSupported
            && isStarted()
            && !isEnded()

/**
 * Booking Extension holder will be enabled if a location support the booking extension API
 */
fun Booking.isCurrentlyExtendable(): Boolean =
    !isOnDemand
            && location.isBookingExtensionSupported
            && isStarted()
            && !isEnded()

/**
 * startTime and endTime must be ISO zoned date-time strings, since ZonedDateTime.parse throws on
 * anything else.
 */
fun Booking.isStarted(): Boolean =
    ZonedDateTime.parse(startTime).isPast()

fun Booking.isUpcoming(): Boolean =
    ZonedDateTime.parse(startTime).isFuture()

/**
 * With checkOnDemand false, an on-demand booking inside its time window also counts as active.
 * Passing the same supplier to both checks keeps them on one clock.
 */
fun Booking.isActive(
    checkOnDemand: Boolean = true,
    zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null
): Boolean =
    ZonedDateTime.parse(startTime).isPast(zonedDateTimeSupplier)
            && ZonedDateTime.parse(endTime).isFuture(zonedDateTimeSupplier)
            && if (checkOnDemand) !isOnDemand else true

/**
 * The supplier lets tests fix "now"; without one the isPast extension picks the time.
 */
fun Booking.isEnded(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): Boolean =
    ZonedDateTime.parse(endTime).isPast(zonedDateTimeSupplier)

/**
 * A blank cancelledAt counts as not canceled, the same as null.
 */
fun Booking.isCanceled(): Boolean =
    !cancelledAt.isNullOrEmpty()

/**
 * Function to identify if the booking support flash-BLE.
 */
fun Booking?.isFlashBle(): Boolean =
    this?.parkingPass?.validation?.display?.gateButton != DisplayStatus.HIDDEN && (this?.parkingPass?.validation?.gateTechnologies?.contains("ble_flash") ?: false)

/**
 * An original purchaser will be the user who purchase a booking
 */
fun Booking.isOriginalPurchaser(userId: String? = null): Boolean {
    // Compares the numeric customer id as text, so a null userId never matches.
    return this.customerId.toString() == userId
}
