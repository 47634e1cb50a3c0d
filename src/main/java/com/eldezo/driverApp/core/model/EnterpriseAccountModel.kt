/*
 * Parcelable account value pairing a Long id with a non-null name.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterpriseAccountModel(
    val id: Long,
    val name: String
) : Parcelable
