/*
 * Parcelable card summary that keeps only the last four digits, with expiry month and year as
 * separate integers.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardModel(
    val lastFour: String,
    val type: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val postalCode: String,
    val label: String
) : Parcelable
