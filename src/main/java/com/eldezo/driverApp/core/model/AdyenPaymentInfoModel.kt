/*
 * Holds payment fields, all optional and null by default, in one parcelable value that can pass
 * between Android components.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class AdyenPaymentInfoModel(
    val encryptedCardNumber: String? = null,
    val encryptedExpiryMonth: String? = null,
    val encryptedExpiryYear: String? = null,
    val encryptedSecurityCode: String? = null,
    val googlePayToken: String? = null,
    val postalCode: String? = null
) : Parcelable
