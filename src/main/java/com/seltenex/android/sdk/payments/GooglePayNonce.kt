package com.seltenex.android.sdk.payments

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outcome of a Google Pay nonce request, emitted through the payment method service's nonce flow;
 * Loading marks a request in progress.
 */
sealed class GooglePayNonce : Parcelable {

    /**
     * A new nonce was created or an existing nonce was re-retrieved
     */
    @Parcelize
    data class Created(
        val nonce: String?,
        val email: String?,
        val postalCode: String?,
    ) : GooglePayNonce()

    /**
     * Google Pay nonce creation was canceled.
     */
    @Parcelize
    object Canceled : GooglePayNonce()

    /**
     * An error occured creating or retrieving a Google Pay nonce.
     */
    @Parcelize
    data class Error(
        val error: Exception
    ) : GooglePayNonce()

    /**
     * Google Pay nonce creation is pending.
     */
    @Parcelize
    object Loading : GooglePayNonce()

}
