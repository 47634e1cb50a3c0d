/*
 * Pairs a fee amount with its label and description as a parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewFeeModel(
    val label: String,
    val description: String,
    val fee: Money
) : Parcelable
