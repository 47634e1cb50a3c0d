/*
 * Parcelable holder for entered card details; email and nickname default to empty, other fields
 * are required.
 */
package com.eldezo.driverApp.baseapp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardInput(
    val email: String = "",
    val nickName: String = "",
    val cardNumber: String,
    val cvv: String,
    val expirationDate: String,
    val postalCode: String,
) : Parcelable
