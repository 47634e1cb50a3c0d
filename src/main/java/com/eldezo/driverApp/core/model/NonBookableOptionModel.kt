/*
 * Holds one Money price as a Parcelable value, with the Parcel code generated by Parcelize.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonBookableOptionModel(
    val price: Money
) : Parcelable
