package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

/**
 * An add-on with its price and a single [Availability] value.
 */
@Parcelize
data class AddOnModel(
    val id: String,
    val name: String,
    val price: Money,
    val availability: Availability,
) : Parcelable
