/*
 * Seller identity with a numeric id, a name and an optional logo.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerModel(
    val id: Long,
    val name: String,
    val logo: String?
) : Parcelable
