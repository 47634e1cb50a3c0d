/*
 * Parcelable singleton markers for four checkout paths, so a chosen flow can travel through
 * Android bundles or intents.
 */
package com.eldezo.driverApp.baseapp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CheckoutFlow : Parcelable {
    @Parcelize
    object BookingCheckout : CheckoutFlow()

    @Parcelize
    object STPCheckout : CheckoutFlow()

    @Parcelize
    object DTCCheckout : CheckoutFlow()

    @Parcelize
    object ExtendCheckout : CheckoutFlow()
}
