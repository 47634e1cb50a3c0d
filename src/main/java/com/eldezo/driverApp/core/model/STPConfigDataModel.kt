/*
 * Purchase flags saying whether a license plate or space identifier is required; both default to
 * false.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class STPConfigDataModel(
    val requireLicensePlateForPurchase: Boolean = false,
    val requireSpaceIdentifierForPurchase: Boolean = false,
) : Parcelable
