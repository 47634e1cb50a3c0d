/*
 * Defines a closed set of transfer pass events; only OnTransferPassSuccess carries data, a
 * BookingShare that may be null.
 */
package com.eldezo.driverApp.home.transferpass.ui

import com.seltenex.android.sdk.bookings.share.BookingShare

sealed class TransferPassEvent {

    data object OnBackPressed : TransferPassEvent()
    data object ShowDefaultError : TransferPassEvent()
    data class OnTransferPassSuccess(val bookingShare: BookingShare?) : TransferPassEvent()
    data object ShowStpError : TransferPassEvent()
    data object EmptyEvent : TransferPassEvent()
}
