/*
 * Pairs a convenience fee with a goodwill credit, both Money, as a Parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable

import com.eldezo.driverApp.core.util.Money

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteFeesModel(
    val convenienceFee: Money,
    val goodwillCredit: Money
) : Parcelable
