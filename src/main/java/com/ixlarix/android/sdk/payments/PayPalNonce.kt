package com.ixlarix.android.sdk.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the different possible outcomes when requesting a PayPal nonce
 */
sealed class PayPalNonce : Parcelable {
    /**
     * Initial state, emitted when requesting nonce.
     */
    @Parcelize
    object Loading : PayPalNonce()

    /**
     * Emitted when requesting the nonce failed.
     */
    @Parcelize
    data class Error(val error: Exception) : PayPalNonce()

    /**
     * Emitted when the request was canceled.
     */
    @Parcelize
    object Canceled : PayPalNonce()

    /**
     * Emitted when a nonce was successfully generated.
     */
    @Parcelize
    data class Created(val nonce: String) : PayPalNonce()
}
