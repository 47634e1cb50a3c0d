/*
 * Classifies a booking's transfer role from the viewer's purchaser status and the number of
 * booking shares, and maps the current share's status string to a ShareStatus.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import com.eldezo.driverApp.baseapp.model.ShareStatus
import com.eldezo.driverApp.baseapp.model.TransferRole
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.isOriginalPurchaser

const val ACCEPTED = "accepted"
const val PENDING = "pending"

/**
 * Non-purchasers split by share count: none is final recipient, one is last intermediate, more is
 * intermediate; purchasers are original owner without shares and owner with them.
 */
fun Booking.getTransferRole(userId: String? = null): TransferRole? {
    return when {
        isOriginalOwnerInTransfer(userId) -> TransferRole.ORIGINAL_OWNER
        isOwnerInTransfer(userId) -> TransferRole.OWNER
        isLastIntermediateInTransfer(userId) -> TransferRole.LAST_INTERMEDIATE
        isIntermediateInTransfer(userId) -> TransferRole.INTERMEDIATE
        isFinalRecipientInTransfer(userId) -> TransferRole.FINAL_RECIPIENT
        else -> null
    }
}

/**
 * Takes the last entry the current share lists.
 */
fun Booking.getTransfereeEmail() = bookingShare?.sharedWith?.last()?.value.toString()

fun Booking.isFinalRecipientInTransfer(userId: String? = null) = isOriginalPurchaser(userId).not() && bookingShares.isNullOrEmpty()

fun Booking.isIntermediateInTransfer(userId: String? = null) = isOriginalPurchaser(userId).not() && bookingShares.count() > 1

fun Booking.isLastIntermediateInTransfer(userId: String? = null) = isOriginalPurchaser(userId).not() && bookingShares.count() == 1

fun Booking.isOriginalOwnerInTransfer(userId: String? = null) = isOriginalPurchaser(userId) && bookingShares.isNullOrEmpty()

fun Booking.isOwnerInTransfer(userId: String? = null) = isOriginalPurchaser(userId) && bookingShares.isNotEmpty()

/**
 * Pending is checked first; accepted counts only with at most one share, and otherwise more than
 * one share means a third-party transfer.
 */
fun Booking.toSharedStatus(): ShareStatus = when {
    bookingShare?.sharedStatus == PENDING -> {
        ShareStatus.Pending(bookingShare?.sharedWith?.first()?.value ?: "")
    }
    bookingShare?.sharedStatus == ACCEPTED && bookingShares.count() <= 1 -> {
        ShareStatus.Accepted(bookingShare?.sharedWith?.first()?.value ?: "")
    }
    bookingShares.count() > 1 -> {
        ShareStatus.ThirdPartyTransfer
    }
    else -> {
        ShareStatus.NotShared
    }
}
